/*
 * Holds one group of points: its id, name, description, customer id and date, with points added
 * through addPoint to a private list.
 */
package com.tordedor.geofield.geofield;

import java.util.ArrayList;

// Diese Klasse ist zum Erstellen von Objekten, die eine Gruppe von Punkten repräsentiere.

public class GPSGroup {
    private long groupid;
    private String name;
    private String groupbeschreibung;
    private long kundenid;
    private String datum;
    private ArrayList<GPSPoint> pointList = new ArrayList<GPSPoint>();

    /**
     * Both argument constructors set the customer id to 0. This one also sets the date to an empty
     * string, so ExportCSV writes an empty date cell for such a group.
     */
    public GPSGroup(long groupid, String name, String beschreibung) {
        this.groupid = groupid;
        this.name = name;
        this.groupbeschreibung = beschreibung;
        kundenid = 0;
        datum = "";
    }

    public GPSGroup(long groupid, String name, String beschreibung, String datum) {
        this.groupid = groupid;
        this.name = name;
        this.groupbeschreibung = beschreibung;
        kundenid = 0;
        this.datum = datum;
    }

    /**
     * Leaves every field at its Java default, so name, description and date stay null until set.
     */
    public GPSGroup() {}


    public void setName(String name) {
        this.name = name;
    }

    public void setBeschreibung(String beschreibung) {
        this.groupbeschreibung = beschreibung;
    }

    public String getName() {
        return name;
    }

    public String getBeschreibung() {
        return groupbeschreibung;
    }

    public void addPoint(GPSPoint point) {
        pointList.add(point);
    }

    public long getGroupid() {
        return groupid;
    }

    public void setGroupid(long id) {
        groupid = id;
    }

    public long getKundenid() {
        return kundenid;
    }

    public void setKundenid(long kundenid) {
        this.kundenid = kundenid;
    }

    public String getDatum() {
        return datum;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }

    @Override
    public String toString() {
        return "Gruppenname: " + getName() + " , Gruppenid: " + getGroupid();
    }
}
