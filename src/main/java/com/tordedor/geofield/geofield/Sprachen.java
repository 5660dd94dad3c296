/*
 * Supplies the app's fixed interface texts as string arrays, one static method per screen or
 * message group, picking the language from an integer code. Code 2 gives English. Most methods
 * give German for any other code, but slistofgroups, sattitude and snewgroup hold only English and
 * return an empty array otherwise, and stotalgroupview returns one for codes other than 1 and 2.
 * Within a method the language variants share length and order, so one index selects the same
 * message in either language. Each call builds a new array, so callers may alter it without
 * affecting later calls.
 */
package com.tordedor.geofield.geofield;

public class Sprachen {

    /**
     * Only code 2 yields content, a one-element array. Any other code returns the empty array
     * created first, so index 0 exists only when the code is 2.
     */
    public static String[] slistofgroups(int Sprachenwahl){

        String[] sreturn = new String[0];
        if(Sprachenwahl == 2){
            sreturn = new String[]{
                    "Your groups:",
            };
        }
        return sreturn;

    }

    /**
     * Five labels for code 2, in the order title, area unit, position tracking, export folder,
     * language. Any other code gets the empty array, where reading index 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] sattitude(int Sprachenwahl){

        String[] sreturn = new String[0];
        if(Sprachenwahl == 2){
            sreturn = new String[]{
                    "Preferences",
                    "Unity of the surface calculation:",
                    "Autopursuit of topical position:",
                    "Folder, where the CSV file should be exported:",
                    "Language:"
            };
        }
        return sreturn;

    }

    /**
     * Both codes 1 and 2 are handled explicitly. The switch has no default, so a code such as 0 or
     * 3 keeps the initial empty array.
     */
    public static String[] stotalgroupview(int Sprachenwahl){
        String sreturn[] = new String[0];

        switch (Sprachenwahl){
            // Four entries: two labels, a placeholder for a missing description, and a deletion
            // notice. The English case keeps this order index for index.
            case 1: sreturn = new String[]{
                    "Name:",
                    "Beschreibung:",
                    "keine Beschreibung",
                    "Punkt wurde gelöscht"
            };break;
            case 2: sreturn = new String[]{
                    "Name:",
                    "Description:",
                    "No description",
                    "Point has been deleted"
            };break;
        }

        return sreturn;

    }

    /**
     * Three labels for code 2; any other code gets an empty array, as in slistofgroups.
     */
    public static String[] snewgroup(int Sprachenwahl){

        String[] sreturn = new String[0];
        if(Sprachenwahl == 2){
            sreturn = new String[]{
                    "Group Name:",
                    "Name",
                    "Description:"
            };
        }
        return sreturn;

    }

    public static String[] sgpstexte(int Sprachenwahl){

        // The German texts are the initial value and are replaced only when the code is 2. Codes
        // 0, 1 and any unknown value therefore all give German.
        String[] sreturn = new String[]{
                "wird ermittelt...",
                "GPS deaktiviert",
                "Noch keine GPS-Koordinaten gefunden... bitte warten"
        };
        // The English replacement has the same three entries in the same order, so index 2 is the
        // waiting message in both languages.
        if(Sprachenwahl == 2){
            sreturn = new String[]{
                    "being determined ...",
                    "GPS deactivated",
                    "no GPS coordinates found yet ... please wait"
            };
        }
        return sreturn;

    }

    /**
     * Two error messages: no group created, and GPS must be enabled first. They follow the same
     * German-unless-2 pattern as sgpstexte.
     */
    public static String[] sexceptions(int Sprachenwahl){

        String[] sreturn = new String[]{
                "Sie haben keine neue Gruppe angelegt",
                "Für die GPS-Position müssen Sie zuerst ihr GPS aktivieren"
        };
        if(Sprachenwahl == 2){
            sreturn = new String[]{
                    "You have not created a new group",
                    "For the GPS position you have to activate your GPS"
            };
        }
        return sreturn;

    }

    public static String[] ssaveddeletedchanged(int Sprachenwahl){

        // Six entries: three confirmations, then the group word, a shared ending that starts with
        // a space, and the point word. Entry 4 serves as the ending after either entry 3 or entry
        // 5.
        String[] sreturn = new String[]{
                "Änderung wurde gespeichert",
                "Gruppe wurde gelöscht",
                "Punkt wurde gelöscht",
                "Gruppe",
                " löschen?",
                "Punkt"
        };
        // The English pieces keep the same indices even though the question is phrased as 'Should
        // group' / 'Should point' plus ' be deleted?'.
        if(Sprachenwahl == 2){
            sreturn = new String[]{
                    "Change has been saved",
                    "Group has been deleted",
                    "Point has been deleted",
                    "Should group",
                    " be deleted?",
                    "Should point"
            };
        }
        return sreturn;

    }

    public static String[] snewgroupfragment(int Sprachenwahl){

        // Seven texts. Entry 1 ends with a space and entry 3 starts with one, so each carries its
        // own spacing at that edge.
        String[] sreturn = new String[]{
                "Name:",
                "Punkt ",
                "Beschreibung:",
                " hinzugefügt",
                "Gruppe kann jetzt neu sortiert werden",
                "wird ermittelt...",
                "Gruppe neu sortiert"
        };
        // Entry 5 matches the first entry of sgpstexte in each language, so a change to that text
        // has to be made in both methods.
        if(Sprachenwahl == 2){
            sreturn = new String[]{
                    "Name:",
                    "Point ",
                    "Description:",
                    " added",
                    "Group can now be sorted again",
                    "being determined ...",
                    "Group rearranged"
            };
        }
        return sreturn;

    }

    public static String[] ssystem(int Sprachenwahl){

        // The German text is set both here and again in case 1, so codes 0, 1 and any unknown
        // value give the same result; only 2 differs.
        String[] ausgabe = new String[]{
                "Zum Beenden, abermals 'Zurück' drücken."
        };
        switch (Sprachenwahl){
            case 1:ausgabe = new String[]{
                    "Zum Beenden, abermals 'Zurück' drücken."
            };break;
            case 2: ausgabe = new String[]{
                    "To exit, press 'Back' again."
            };break;

        }
        return ausgabe;

    }

    /**
     * Five menu entries: new group, all groups, export, import, settings. Unlike the methods
     * above, the array is assigned only inside the switch, so the default branch supplies German
     * for codes other than 1 and 2.
     */
    public static String[] smenu(int Sprachenwahl){
        String[] sreturn;
        switch (Sprachenwahl){
            case 1: sreturn = new String[]{
              "Neue GPS-Gruppe",
              "Alle Gruppen",
              "CSV Exportieren",
              "CSV Importieren",
              "Einstellungen"
            };break;
            case 2:sreturn = new String[]{
                    "New GPS Group",
                    "All Groups",
                    "Export CSV",
                    "Import CSV",
                    "Settings"
            };break;
            // Literal copy of case 1. A change to the German menu must be made here too, or
            // unknown codes return the old text.
            default: sreturn = new String[]{
                    "Neue GPS-Gruppe",
                    "Alle Gruppen",
                    "CSV Exportieren",
                    "CSV Importieren",
                    "Einstellungen"
            };break;
        }
        return sreturn;
    }

    /**
     * Three texts for a selection list: new KML file, new polygon, draw a new polygon. The switch
     * pattern matches smenu, with the German list repeated in default.
     */
    public static String[] sspinner(int Sprachenwahl){
        String[] ausgabe;
        switch (Sprachenwahl){
            case 1: ausgabe = new String[]{
                    "Neue KML-Datei",
                    "Neues Polygon",
                    "Neues Polygon zeichnen"
            };break;
            case 2: ausgabe = new String[]{
                    "Add new KML-File",
                    "Add new Polygon",
                    "Create new Polygon"
            };break;
            // Must be kept identical to case 1 when the German texts change.
            default: ausgabe =new String[]{
                    "Neue KML-Datei",
                    "Neues Polygon",
                    "Neues Polygon zeichnen"
            };
        }
        return ausgabe;
    }

    /**
     * Four import messages in the order dialog title, wrong file type, import running, generic
     * failure.
     */
    public static String[] simport(int Sprachenwahl){
        String[] ausgabe;
        switch (Sprachenwahl){
            case 1: ausgabe = new String[]{
                    "Datei importieren",
                    "Falscher Dateityp ausgewählt",
                    "Datei wird importiert",
                    "Da ist was schief gelaufen :/"
            };break;
            case 2: ausgabe = new String[]{
                    "Import file",
                    "Wrong file type selected",
                    "File is imported",
                    "Something went wrong: /"
            };break;
            // Repeats case 1 so that codes other than 1 and 2 still get German; edit both
            // together.
            default: ausgabe =new String[]{
                    "Datei importieren",
                    "Falscher Dateityp ausgewählt",
                    "Datei wird importiert",
                    "Da ist was schief gelaufen :/"
            };
        }
        return ausgabe;
    }

    /**
     * A two-part prompt: a notice that the marker position changed, then the question whether to
     * save that change.
     */
    public static String[] sMarkerpositionchanged(int Sprachenwahl){
        String[] ausgabe;
        switch (Sprachenwahl){
            case 1: ausgabe = new String[]{
                    "Die Position des Markers wurde geändert!",
                    "Diese Änderung speichern?"
            };break;
            case 2: ausgabe = new String[]{
                    "The position of the marker has been changed!",
                    "Save this change?"
            };break;
            default: ausgabe =new String[]{
                    "Die Position des Markers wurde geändert!",
                    "Diese Änderung speichern?"
            };
        }
        return ausgabe;
    }

    /**
     * Three export texts: dialog title, completion notice, progress notice.
     */
    public static String[] sexport(int Sprachenwahl){
        String[] ausgabe;
        switch (Sprachenwahl){
            case 1: ausgabe = new String[]{
                    "Datei exportieren",
                    "CSV wurde exportiert",
                    "Datei wird exportiert..."
            };break;
            case 2: ausgabe = new String[]{
                    "Export file",
                    "CSV has been exported",
                    "File is exported ..."
            };break;
            // Repeats case 1 for unknown codes; edit both together.
            default: ausgabe =new String[]{
                    "Datei exportieren",
                    "CSV wurde exportiert",
                    "Datei wird exportiert..."
            };
        }
        return ausgabe;
    }

    /**
     * Five long help texts, one per screen, in this order: point editing layout, group overview,
     * group details, settings, import.
     */
    public static String[] stexttospeech(int Sprachenwahl){
        String[] ausgabe;
        switch (Sprachenwahl){
            // Each entry is one string joined from literals at compile time. The runs of spaces
            // between sentences are part of the returned text, so trimming or reflowing them
            // changes the output.
            case 1: ausgabe = new String[] {
                    "In diesem Layout können Sie einer neu erstellten Gruppe oder eine bereits vorhandenen Gruppe Punkte hinzufügen,       " +
                            "löschen oder die Reihenfolge der Punkte neu bestimmen.     " +
                            "Um neue Punkte hinzuzufügen   " +
                            "schalten Sie das GPS ein und warten Sie auf den blauen Marker.        " +
                            "Sobald der blaue Marker sich in seiner Position kaum noch korrigiert, können Sie unten rechts auf das Plus drücken und einen neuen Punkt an dieser Stelle hinzufügen.       " +
                            "Wenn Sie auf einen bestehenden Punkt drücken, werden Ihnen die dazugehörigen Daten angezeigt und in der unteren Linken Ecke erscheint ein Minus zum löschen dieses Punktes.       " +
                            "Wenn Sie zwei mal auf einen Punkt drücken, können Sie die Punkte nacheinander in einer neuen Reihnfolge durch antippen anordnen um so die Fläche zwischen den Punkten zu korrigieren.       " +
                            "Sie können mit den weißen Button unten rechts steuern,   " +
                            "ob Sie Punkte nach aktueller Position oder manuel per klick auf der Karte hinzufügen möchten.      " +
                            "Zur Auswahl drücken Sie einfach den bisher ausgewählten Button an und wählen sie anschließend den anderen Modus aus.       " +
                            "In der oberen rechten Ecke finden Sie nun auch das Kartensymbol.       " +
                            "Dort können Sie unter den vier zur Verfügung stehenden Karten wählen.",
                    "Sie befinden sich in der Übersicht über Ihre erstellten Gruppen.        " +
                            "Um eine neue Gruppe hinzuzufügen,   " +
                            "drücken Sie unten rechts auf das Plus und folgen Sie den weiteren Anweisungen.       " +
                            "Zu jeder Gruppe erscheinen Ihnen hier 3 Button.       " +
                            "Beim ersten grünen Button, gelangen Sie in den Arbeitsmodus, wo sie die Bearbeitung dieser Gruppe vortsetzen können.       " +
                            "Durch den blauen Button gelangen Sie in die Informationsübersicht.       " +
                            "Dort werden alle Informationen zu der Gruppe und zu den einzelnen Punkten aufgelistet.       " +
                            "Durch drücken des roten Buttons, können Sie die Gruppe unwiederruflich löschen",
                    "In dieser Übersicht finden Sie alle Informationen zu einer vorher ausgewählten Gruppe.       " +
                            "Durch drücken auf den Grünen Button hinter jedem Punkt,  " +
                            "können Sie die jeweiligen Informationen zu den einzelnen Punkten abrufen.         " +
                            "Durch drücken des roten Button, können Sie diese Punkte auch löschen.       " +
                            "In der oberen rechten Ecke finden Sie nun auch das Kartensymbol.       " +
                            "Dort können Sie unter den vier zur Verfügung stehenden Karten wählen.      " +
                            "In der Mitte von der Titeleiste, befindet sich die Angabe, wie groß die unten auf der Karte angezeigte Fläche ist.      " +
                            "Sie können die Namen und Beschreibungen der Gruppe und der Punkte nach Wunsch ändern.",
                    "Dies sind die Einstellungen zu Ihrer App.      " +
                            "Wählen Sie hier die Einheit aus, in der die Fläche berechnet werden sollen.      " +
                            "Zudem können Sie die Auto Verfolgung zu der Akktuellen Position ausschalten.      " +
                            "Als letzten Punkt können sie sich aus suchen, in welchen der vorgegebenen Ordner Sie die CSV Datei exportiert haben möchten.",
                    "Die befinden sich in der Import Funktion.       " +
                            "Wählen Sie hier in einem gewünschten Ordner die gesuchte CSV Datei von GeoField und importieren Sie die Datei durch einen Klick."
            };break;
            // The English entries keep the five-screen order of the German ones, although their
            // sentences are split and merged differently. The same index still selects the
            // matching screen.
            case 2: ausgabe = new String[] {
                    "In this layout, you can add points to a newly created group or group,   " +
                            "or re-order the points, to add new points turn on the GPS and wait for the blue marker.       " +
                            "As soon as the blue marker barely corrects in its position, you can press the plus on the lower right and add a new point at that point.       " +
                            "If you press on an existing point, you will see the corresponding data and in the lower left corner a minus to delete this point appears.       " +
                            "If you press two times on a point, you can taps the points one after the other in a new sequence to correct the area between the points.       " +
                            "You can use the white buttons at the bottom right to control whether you want to add points by current position or manually by clicking on the map, just press the previously selected button and then select the other mode.       " +
                            "In the upper right corner you will now find the map symbol, where you can choose from the four available maps.",
                    "You are in the overview of your created groups. " +
                            "To add a new group, press the plus button in the lower right corner and follow the instructions.       " +
                            "For each group you will see 3 buttons.       " +
                            "The first green button brings you into working mode, where you can start editing this group.       " +
                            "The blue button takes you to the information overview.       " +
                            "All the information about the group and each item is listed there.       " +
                            "By pressing the red button, you can delete the group irrevocably",
                    "In this overview, you will find all the information about a previously selected group by pressing the green button behind each dot,       " +
                            "you can retrieve the information about the individual points by pressing the red button, you can also delete these points.       " +
                            "In the upper right corner you will now find the map symbol, where you can choose from the four available maps.       " +
                            "In the middle of the title bar, you'll find the size of the area shown at the bottom of the map.       " +
                            "You can change the names and descriptions of the group and points as you wish.",
                    "These are the settings for your app. " +
                            "Select the unit in which to calculate the area.       " +
                            "You can also turn off auto-tracking to the current position.       " +
                            "As a last point, you can look into which of the default folders you would like the CSV file to be exported to.",
                    "They are in the import function, select the desired CSV file from GeoField in a folder of your choice and import the file with a click."
            };break;
            // Full copy of case 1. Edits to the German help must be applied to both copies, or
            // codes other than 1 and 2 will return the older wording.
            default: ausgabe =new String[] {
                    "In diesem Layout können Sie einer neu erstellten Gruppe oder eine bereits vorhandenen Gruppe Punkte hinzufügen,       " +
                            "löschen oder die Reihenfolge der Punkte neu bestimmen.     " +
                            "Um neue Punkte hinzuzufügen   " +
                            "schalten Sie das GPS ein und warten Sie auf den blauen Marker.        " +
                            "Sobald der blaue Marker sich in seiner Position kaum noch korrigiert, können Sie unten rechts auf das Plus drücken und einen neuen Punkt an dieser Stelle hinzufügen.       " +
                            "Wenn Sie auf einen bestehenden Punkt drücken, werden Ihnen die dazugehörigen Daten angezeigt und in der unteren Linken Ecke erscheint ein Minus zum löschen dieses Punktes.       " +
                            "Wenn Sie zwei mal auf einen Punkt drücken, können Sie die Punkte nacheinander in einer neuen Reihnfolge durch antippen anordnen um so die Fläche zwischen den Punkten zu korrigieren.       " +
                            "Sie können mit den weißen Button unten rechts steuern,   " +
                            "ob Sie Punkte nach aktueller Position oder manuel per klick auf der Karte hinzufügen möchten.      " +
                            "Zur Auswahl drücken Sie einfach den bisher ausgewählten Button an und wählen sie anschließend den anderen Modus aus.       " +
                            "In der oberen rechten Ecke finden Sie nun auch das Kartensymbol.       " +
                            "Dort können Sie unter den vier zur Verfügung stehenden Karten wählen.",
                    "Sie befinden sich in der Übersicht über Ihre erstellten Gruppen.        " +
                            "Um eine neue Gruppe hinzuzufügen,   " +
                            "drücken Sie unten rechts auf das Plus und folgen Sie den weiteren Anweisungen.       " +
                            "Zu jeder Gruppe erscheinen Ihnen hier 3 Button.       " +
                            "Beim ersten grünen Button, gelangen Sie in den Arbeitsmodus, wo sie die Bearbeitung dieser Gruppe vortsetzen können.       " +
                            "Durch den blauen Button gelangen Sie in die Informationsübersicht.       " +
                            "Dort werden alle Informationen zu der Gruppe und zu den einzelnen Punkten aufgelistet.       " +
                            "Durch drücken des roten Buttons, können Sie die Gruppe unwiederruflich löschen",
                    "In dieser Übersicht finden Sie alle Informationen zu einer vorher ausgewählten Gruppe.       " +
                            "Durch drücken auf den Grünen Button hinter jedem Punkt,  " +
                            "können Sie die jeweiligen Informationen zu den einzelnen Punkten abrufen.         " +
                            "Durch drücken des roten Button, können Sie diese Punkte auch löschen.       " +
                            "In der oberen rechten Ecke finden Sie nun auch das Kartensymbol.       " +
                            "Dort können Sie unter den vier zur Verfügung stehenden Karten wählen.      " +
                            "In der Mitte von der Titeleiste, befindet sich die Angabe, wie groß die unten auf der Karte angezeigte Fläche ist.      " +
                            "Sie können die Namen und Beschreibungen der Gruppe und der Punkte nach Wunsch ändern.",
                    "Dies sind die Einstellungen zu Ihrer App.      " +
                            "Wählen Sie hier die Einheit aus, in der die Fläche berechnet werden sollen.      " +
                            "Zudem können Sie die Auto Verfolgung zu der Akktuellen Position ausschalten.      " +
                            "Als letzten Punkt können sie sich aus suchen, in welchen der vorgegebenen Ordner Sie die CSV Datei exportiert haben möchten.",
                    "Die befinden sich in der Import Funktion.       " +
                            "Wählen Sie hier in einem gewünschten Ordner die gesuchte CSV Datei von GeoField und importieren Sie die Datei durch einen Klick."
            };
        }
        // ausgabe is assigned on every path, including default, so this method never returns null.
        // The same holds for smenu, sspinner, simport, sMarkerpositionchanged and sexport.
        return ausgabe;
    }
}
