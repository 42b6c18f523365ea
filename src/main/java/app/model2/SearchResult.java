package app.model2;

import android.util.Log;

import api.inventory.Product;

public class SearchResult {
    private int id;
    private String name;
    private int count;
    private String description;

    public SearchResult(int id, String name, int count, String description) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.description = description;
    }

    /**
     * Maps product id, name, qty and SKU to id, name, count and description. A null product id
     * throws on toString before the result is built.
     */
    public static SearchResult fromCsmCp(Product product) {
        Log.e("trap", "convertCSMCPToResult");

        Log.e("trap", product.getProductId().toString());

        return new SearchResult(product.getProductId(), product.getName(), product.getQty(), product.getSku());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }
}
