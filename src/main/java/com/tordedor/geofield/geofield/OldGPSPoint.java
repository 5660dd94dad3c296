/*
 * Holds a point's group, order, name, coordinates and description, like GPSPoint but without
 * polygon id, customer id or date.
 */
package com.tordedor.geofield.geofield;

import com.google.android.gms.maps.model.LatLng;

public class OldGPSPoint {
    private long groupid;
    private long orderid;
    private String name;
    private double breitengrad;
    private double laengengrad;
    private String beschreibung;

    /**
     * Leaves ids and coordinates at 0 and name and description null.
     */
    public OldGPSPoint() {}

    /**
     * Takes the coordinates before the description, like GPSPoint's first full constructor and
     * unlike its other two.
     */
    public OldGPSPoint(long groupid, long orderid, String name, double breitengrad, double laengengrad, String beschreibung) {

        this.groupid = groupid;
        this.orderid = orderid;
        this.name = name;
        this.breitengrad = breitengrad;
        this.laengengrad = laengengrad;
        this.beschreibung = beschreibung;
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
     * Creates a new LatLng on each call, latitude first.
     */
    public LatLng getLatLng() {
        return new LatLng(breitengrad, laengengrad);
    }

    public void setGroupid(long groupid) {
        this.groupid = groupid;
    }

    @Override
    public String toString() {
        // Same text as GPSPoint.toString without the polygon id.
        return new String("Gruppe: " + getGroupid() + " OrderID: " + orderid +
                " Name: " + getName() + " Breitengrad: " + getBreitengrad() +
                " Laengengrad: " + getLaengengrad());
    }
}
