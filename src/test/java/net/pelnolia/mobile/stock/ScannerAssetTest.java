package net.pelnolia.mobile.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.reusable.scanner.ScannerActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** A scanned asset code ("0002" + id) goes into the assign cart; a short code is refused. */
@RunWith(RobolectricTestRunner.class)
public class ScannerAssetTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAs("2001001", "rahasia7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ScannerActivity openScanner(String viewType) {
        Intent intent = ScannerActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("view_type", viewType);
        intent.putExtra("latitude", "0");
        intent.putExtra("longitude", "0");
        return Ui.open(ScannerActivity.class, intent);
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
    public void scannedAssetGoesIntoTheAssignCart() throws Exception {
        ScannerActivity scanner = openScanner("assign");
        QRCodeReaderView reader = scanner.findViewById(R.id.qr_reader_view);
        assertTrue(reader.decodeFrame(qr("0002802")));
        TestApp.settle();

        assertEquals("802", server.lastRequest("assets/save-logbook-temp").claim("data", "id"));
        assertEquals("Assigning", Ui.item(server, "wh_assets", "asset", "NW-RTR-0802").get("cart").getAsString());
        assertTrue(scanner.isFinishing());
        assertEquals(ScannerActivity.class.getName(),
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortCodeSendsNothing() throws Exception {
        ScannerActivity scanner = openScanner("assign");
        QRCodeReaderView reader = scanner.findViewById(R.id.qr_reader_view);
        assertTrue(reader.decodeFrame(qr("02")));
        TestApp.settle();
        assertTrue(server.requests("assets/save-logbook-temp").isEmpty());
    }

    @Test
    public void assetCodeThatIsNoNumberSendsNothing() throws Exception {
        ScannerActivity scanner = openScanner("assign");
        QRCodeReaderView reader = scanner.findViewById(R.id.qr_reader_view);
        assertTrue(reader.decodeFrame(qr("0002NW-RTR-0802")));
        TestApp.settle();
        assertTrue(server.requests("assets/save-logbook-temp").isEmpty());
        assertTrue(!scanner.isFinishing());
    }
}
