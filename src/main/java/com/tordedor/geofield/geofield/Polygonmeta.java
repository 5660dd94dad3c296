/*
 * Holds the descriptive data of one polygon: a name, a description, a date kept as text, and four
 * integer ids. Values go in through one of three constructors or the setters and come back
 * unchanged through the getters; nothing is validated or derived.
 */
package com.tordedor.geofield.geofield;

public class Polygonmeta {

    private String name;
    private String beschreibung;
    /**
     * The date is a plain string; no format is parsed or checked here.
     */
    private String datum;
    private int groupid;
    private int kundenid;
    private int polygonid;
    private int areaid;

    /**
     * Leaves name, description and date null and every id at 0 until the setters fill them.
     */
    public Polygonmeta() {
    }

    public Polygonmeta(String name, String beschreibung, String datum, int groupid, int kundenid, int polygonid, int areaid) {
        this.name = name;
        this.beschreibung = beschreibung;
        this.datum = datum;
        this.groupid = groupid;
        this.kundenid = kundenid;
        this.polygonid = polygonid;
        this.areaid = areaid;
    }

    /**
     * Same argument order as the full constructor minus kundenid, which is set to 0. The three ids
     * share one type, so swapped arguments still compile.
     */
    public Polygonmeta(String name, String beschreibung, String datum, int groupid, int polygonid, int areaid) {
        this.name = name;
        this.beschreibung = beschreibung;
        this.datum = datum;
        this.groupid = groupid;
        this.kundenid = 0;
        this.polygonid = polygonid;
        this.areaid = areaid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeschreibung() {
        return beschreibung;
    }

    public void setBeschreibung(String beschreibung) {
        this.beschreibung = beschreibung;
    }

    public String getDatum() {
        return datum;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public int getKundenid() {
        return kundenid;
    }

    public void setKundenid(int kundenid) {
        this.kundenid = kundenid;
    }

    public int getPolygonid() {
        return polygonid;
    }

    public void setPolygonid(int polygonid) {
        this.polygonid = polygonid;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }
}
