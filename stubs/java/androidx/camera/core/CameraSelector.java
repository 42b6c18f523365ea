// Stand-in for CameraX's androidx.camera.core.CameraSelector (invented aliases
// camera.CameraSelector, lens.LensSelector): which lens to use. Builder members kept as called:
// setLensFacing = requireLensFacing.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_UNKNOWN = -1;
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        private int lensFacing = LENS_FACING_BACK;

        public Builder requireLensFacing(int lensFacing) {
            if (lensFacing != LENS_FACING_FRONT && lensFacing != LENS_FACING_BACK) {
                throw new IllegalArgumentException("No available camera can be found with lens facing " + lensFacing);
            }
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setLensFacing(int lensFacing) {
            return requireLensFacing(lensFacing);
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
