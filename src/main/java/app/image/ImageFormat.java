/*
 * Fixed set of four image file formats, compared by identity.
 */
package app.image;

public enum ImageFormat {
    JPG, GIF, PNG, BMP
}
