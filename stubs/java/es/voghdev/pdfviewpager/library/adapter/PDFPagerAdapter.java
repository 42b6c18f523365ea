// Stand-in for PdfViewPager's page adapter (es.voghdev.pdfviewpager.library.adapter.
// PDFPagerAdapter): one page of the downloaded PDF (kept in the cache directory under the given
// name) per pager page, drawn with the framework's PdfRenderer. A file that cannot be opened as a
// PDF gives no pages.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final File file;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String fileName) {
        this.context = context;
        File named = new File(fileName);
        this.file = named.isAbsolute() ? named : new File(context.getCacheDir(), fileName);
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (Exception | LinkageError e) {
            release();
        }
    }

    public File getFile() {
        return file;
    }

    @Override
    public int getCount() {
        try {
            return renderer == null ? 0 : renderer.getPageCount();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setAdjustViewBounds(true);
        try {
            PdfRenderer.Page pdfPage = renderer.openPage(position);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, pdfPage.getWidth()), Math.max(1, pdfPage.getHeight()),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pdfPage.close();
            page.setImageBitmap(bitmap);
        } catch (RuntimeException e) {
            page.setImageDrawable(null);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Closes the document. */
    public void clear() {
        release();
    }

    public void release() {
        try {
            if (renderer != null) renderer.close();
        } catch (RuntimeException ignored) {
        }
        try {
            if (descriptor != null) descriptor.close();
        } catch (Exception ignored) {
        }
        renderer = null;
        descriptor = null;
    }
}
