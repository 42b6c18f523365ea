package app.location;

/**
 * One place of a location pick list: its id, name and distance from the user.
 */
public class LocationItem {
    private final Integer id;
    private final String name;
    private final String distance;

    public LocationItem(Integer id, String name, String distance) {
        this.id = id;
        this.name = name;
        this.distance = distance;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }
}
