/*
 * Holds a group's id, name and description and collects points in a private list, like GPSGroup
 * but without customer id or date.
 */
package com.tordedor.geofield.geofield;

import java.util.ArrayList;

public class OldGPSGroup {
    private long groupid;
    private String name;
    private String groupbeschreibung;
    private ArrayList<GPSPoint> pointList = new ArrayList<GPSPoint>();

    public OldGPSGroup(long groupid, String name, String beschreibung) {
        this.groupid = groupid;
        this.name = name;
        this.groupbeschreibung = beschreibung;
    }

    /**
     * Leaves the id at 0 and the name and description null until the setters are called.
     */
    public OldGPSGroup() {}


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

    @Override
    public String toString() {
        // Uses the same text format as GPSGroup.toString.
        return "Gruppenname: " + getName() + " , Gruppenid: " + getGroupid();
    }
}
