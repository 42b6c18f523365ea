package selectable;

/** The same result under the name the SIKA presenter reads it by. */
public class SelectableResult extends SelectableDetailResponse {
    public Data getResult() {
        return getData();
    }
}
