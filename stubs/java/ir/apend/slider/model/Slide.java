// Stand-in for the ir.apend slider library, which is not served by Maven Central: one slide, an
// image given by URL.
package ir.apend.slider.model;

public class Slide {
    private final int id;
    private final String imageUrl;

    public Slide(int id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
