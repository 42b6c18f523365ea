/*
 * Holds one booking's flight and passenger values, set once through the constructor and read back
 * through getters. The class has no setters, so a TicketDetail does not change after it is built.
 * Every count field is a boxed Integer, so any of them can be null; the getters return the field
 * as is, and a caller that unboxes a null count gets a NullPointerException. getProduct and
 * getStock give second names to flightNumber and seatCount.
 */
package app.materialrequest.model;

public class TicketDetail {

    private String bookingCode;
    private String origin;
    private Integer adultCount;
    private Integer childCount;
    private Integer infantCount;
    private String airline;
    private String flightNumber;
    private Integer seatCount;
    private String destination;
    private String seatClass;
    private Integer luggageLimit;
    private String currency;

    /**
     * Arguments are stored in the order given, with no checks; adultCount, childCount and
     * infantCount sit next to each other as Integers, so swapping two of them still compiles and
     * silently stores the wrong counts.
     */
    public TicketDetail(String bookingCode,
                        String origin,
                        Integer adultCount,
                        Integer childCount,
                        Integer infantCount,
                        String airline,
                        String flightNumber,
                        Integer seatCount,
                        String destination,
                        String seatClass,
                        Integer luggageLimit,
                        String currency) {
        this.bookingCode = bookingCode;
        this.origin = origin;
        this.adultCount = adultCount;
        this.childCount = childCount;
        this.infantCount = infantCount;
        this.airline = airline;
        this.flightNumber = flightNumber;
        this.seatCount = seatCount;
        this.destination = destination;
        this.seatClass = seatClass;
        this.luggageLimit = luggageLimit;
        this.currency = currency;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public Integer getAdultCount() {
        return adultCount;
    }

    public Integer getChildCount() {
        return childCount;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getInfantCount() {
        return infantCount;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public Integer getLuggageLimit() {
        return luggageLimit;
    }

    public String getOrigin() {
        return origin;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public String getDestination() {
        return destination;
    }

    /** The product's name (the seventh value the lists build a row from). */
    public String getAirline() {
        return flightNumber;
    }

    /** The product's name, as the install dialog reads it. */
    public String getProduct() {
        // Returns flightNumber, so it always equals getFlightNumber().
        return flightNumber;
    }

    /** The quantity in stock. */
    public Integer getStock() {
        // Reads seatCount, the same value getSeatCount() returns.
        return seatCount;
    }
}
