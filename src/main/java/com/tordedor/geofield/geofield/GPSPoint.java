/*
 * Holds one measured point: its group, order within the group, polygon id, name, latitude,
 * longitude, description, customer id and date. ExportCSV reads these values row by row. getLatLng
 * and getPosition both turn the stored coordinates into a new Maps LatLng on each call.
 */
package com.tordedor.geofield.geofield;

import com.google.android.gms.maps.model.LatLng;

// Diese Klasse Dient als Daten für ein Piunktobjekt
public class GPSPoint {
    private long groupid;
    private long orderid;
    private long polygonid;
    private String name;
    private double breitengrad;
    private double laengengrad;
    private String beschreibung;
    private long kundenid;
    /**
     * Starts as an empty string, so a point made with the no-argument constructor or the first
     * full constructor has an empty date rather than null.
     */
    private String datum = "";

    public GPSPoint() {}

    /**
     * The only constructor that takes a customer id; it sets no date, so the date stays empty.
     */
    public GPSPoint(long groupidd, long kundenid, long orderid, long polygonid, String name, double breitengrad,
                    double laengengrad, String beschreibung) {
        this.groupid = groupidd;
        this.kundenid = kundenid;
        this.orderid = orderid;
        this.polygonid = polygonid;
        this.name = name;
        this.breitengrad = breitengrad;
        this.laengengrad = laengengrad;
        this.beschreibung = beschreibung;
    }

    /**
     * Stamps the point with the current date from Calculator at creation and sets the customer id
     * to 0.
     */
    public GPSPoint(long groupid, long orderid, String name, String beschreibung,
                    double breitengrad, double laengengrad, long polygonid) {

        this.groupid = groupid;
        this.orderid = orderid;
        this.name = name;
        this.breitengrad = breitengrad;
        this.laengengrad = laengengrad;
        this.beschreibung = beschreibung;
        this.polygonid = polygonid;
        datum = Calculator.getCurrentDate();
        kundenid = 0;
    }

    /**
     * Takes the date from the caller instead of stamping the current one; the customer id is 0.
     */
    public GPSPoint(long groupid, long orderid, String name, String beschreibung,
                    double breitengrad, double laengengrad, long polygonid, String datum) {

        this.groupid = groupid;
        this.orderid = orderid;
        this.name = name;
        this.breitengrad = breitengrad;
        this.laengengrad = laengengrad;
        this.beschreibung = beschreibung;
        this.polygonid = polygonid;
        this.datum = datum;
        kundenid = 0;
    }


    public long getOrderid() {
        return orderid;
    }

    public long getGroupid() {
        return groupid;
    }

    public void setOrderid(long id) {
        orderid = id;
    }

    public double getBreitengrad() {
        return breitengrad;
    }

    public double getLaengengrad() {
        return laengengrad;
    }

    public void setBreitengrad(double breite) {
        breitengrad = breite;
    }

    public void setLaengengrad(double laenge) {
        laengengrad = laenge;
    }

    public void setBeschreibung(String beschreibung) {
        this.beschreibung = beschreibung;
    }

    public String getBeschreibung() {
        return beschreibung;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new LatLng on each call, latitude first; getPosition returns an equal value.
     */
    public LatLng getLatLng() {
        return new LatLng(breitengrad, laengengrad);
    }

    public long getKundenid() {
        return kundenid;
    }

    public void setKundenid(long kundenid) {
        this.kundenid = kundenid;
    }

    public long getPolygonid() {
        return polygonid;
    }

    public void setPolygonid(long polygonid) {
        this.polygonid = polygonid;
    }

    public void setGroupid(long groupid) {
        this.groupid = groupid;
    }

    public String getDatum() {
        return datum;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }

    public LatLng getPosition() {
        return new LatLng(getBreitengrad(), getLaengengrad());
    }

    /**
     * Describes group, order, polygon, name and coordinates only; description, date and customer
     * id are left out.
     */
    @Override
    public String toString() {
        return new String("Gruppe: " + getGroupid() + " OrderID: " + orderid + " PolygonID: " + polygonid + " Name: " +
                getName() + " Breitengrad: " + getBreitengrad() +
                " Laengengrad: " + getLaengengrad());
    }
}
