package net.pelnolia.mobile.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.reusable.browser.BrowserActivity;
import net.pelnolia.mobile.features.main.reusable.scanner.ScannerActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** A scanned geotag code ("0001" + hash) opens its photo in the in-app browser with a maps button. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** A camera frame showing the QR code of the text. */
    private static Bitmap qr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return frame;
    }

    @Test
    public void aScannedGeotagOpensItsPhotoWithTheMapsButton() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("2001001", "rahasia7");
        // as GeotaggingActivity opens the scanner
        Intent intent = ScannerActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("view_type", "geotagging");
        intent.putExtra("latitude", "-6.2430");
        intent.putExtra("longitude", "106.8718");
        ScannerActivity scanner = Ui.open(ScannerActivity.class, intent);
        QRCodeReaderView reader = scanner.findViewById(R.id.qr_reader_view);
        assertTrue(reader.decodeFrame(qr("0001GT-SEED-3")));
        TestApp.waitFor(() -> server.lastRequest("geotagging/details-gcs") != null, 10_000);
        TestApp.settle();
        assertEquals("GT-SEED-3", server.lastRequest("geotagging/details-gcs").field("hash"));

        BrowserActivity browser = Ui.openStarted(scanner, BrowserActivity.class);
        assertEquals("Preview", browser.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, browser.findViewById(R.id.webView).getVisibility());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.maps).getVisibility());
        // No maps app on this device: the screen asks for one.
        Ui.click(browser, R.id.maps);
        assertTrue(Ui.dialogText().contains("Please install Google Maps"));
    }
}
