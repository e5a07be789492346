package de.drarivo.pollpeter.vokabeltrainerlara;

/**
 * Singly linked list with a cursor named current. first is null exactly when the list is empty.
 * current is null when there is no access.
 */
public class List <ContentType>{

    private class ListNode{
        ContentType inhalt;
        ListNode verbindung;
        public ListNode(ContentType inhalt){
            this.inhalt= inhalt;
            this.verbindung=null;
        }
    }

    /**
     * Durchläuft die Liste vom ersten Knoten bis zum aktuellen Knoten
     * und liefert den Knoten davor, oder null, wenn current der erste Knoten ist.
     */

    public ListNode getPrevious(){
        // The walk stops at the node whose successor is current.
        ListNode previous = first;
        while (previous != null && previous.verbindung != current) {
            previous = previous.verbindung;
        }
        return previous;
    }

    private ListNode current;

    private ListNode first;

    private ListNode last;

    // Attribut --> inhalt = jeglicher Datentype
    private ContentType inhalt;

    /**
     * Prüft, ob die Liste leer ist
     */
    public boolean isEmpty() {
        boolean leer = false;
        if (first == null){
            leer = true;
        }

        return leer;
    }

    /**
     * Prüft, ob die Liste einen Zugriff hat
     */
    public boolean hasAccess(){
        boolean access = false;
        if (current != null){
            access = true;
        }
        return access;
    }

    /**
     * Setzt current eins vor; nach dem letzten Element besteht kein Zugriff mehr
     */
    public void next (){
        if(isEmpty() || !hasAccess()) {
            // On an empty list or without access, next leaves current unchanged.
        } else if (current == last) {
            current = null;
        } else {
            current = current.verbindung;
        }

    }

    /**
     * current wird auf das erste Element gesetzt, sofern die Liste nicht leer ist
     */
    public void toFirst(){
        // On an empty list the cursor keeps its old value.
        if (!isEmpty()){
            current = first;
        }
    }

    /**
     * current wird auf das letzte Element gesetzt, sofern die Liste nicht leer ist
     */
    public  void toLast(){
        if (!isEmpty()){
            current = last;
        }
    }

    /**
     *  Liefert den Inhalt des aktuellen Knotens, sofern ein Zugriff besteht,
     *  sonst null
     */
    public ContentType getContent(){
        // append and setContent never store null, so a null result here means there is no access.
        if(hasAccess()){
            return current.inhalt;
        }else
            return null;

    }

    /**
     * Setzt den Inhalt des aktuellen Knotens
     */
    public void setContent(ContentType inhalt){
        // A null content is ignored and the node keeps its old value.
        if(hasAccess() && inhalt != null){
            current.inhalt = inhalt;
        }
    }

    /**
     *  Fuegt einen neuen Knoten mit inhalt als Inhalt an die Liste hinten an
     */
    public void append(ContentType element){

        // Null elements are dropped silently, so null can serve as the "no access" signal in
        // getContent.
        if (element != null) {
            ListNode newNode = new ListNode(element);
            // Both ends point to the single node, so later appends can rely on last being set.
            if (isEmpty()) {
                //das erste Element wird das neue Element
                first = newNode;
                last = newNode;
            } else {
                //das alte letzte Element verbindet sich mit dem neuen Element
                last.verbindung = newNode;
                //das neue Element ist jetzt das letzte Element
                last = newNode;
            }

        }
    }
    /**
     * Fuegt einen neuen Knoten mit dem uebergebenen Inhalt unmittelbar hinter den aktuellen Knoten ein,
     * sofern ein Zugriff besteht, sonst Append
     */
    public void insert(ContentType element){
        if (element != null){
            ListNode newNode = new ListNode(element);
            if (hasAccess()){
                newNode.verbindung = current.verbindung;
                current.verbindung = newNode;
                if (current == last) {
                    last = newNode;
                }

            } else {
                append(element);
            }
        }
    }

    /**
     * Haengt die Liste list unmittelbar an das Ende der aktuellen Liste an,
     * sofern beide Listen nicht leer sind
     */
    public void concat(List<ContentType> list){
        // Nothing happens if this list is empty or list is null.
        if(list != null && !isEmpty()) {
            while(!list.isEmpty()) {
                append(list.first.inhalt);
                // Advancing list.first empties the other list, so list.isEmpty() is true
                // afterwards.
                list.first = list.first.verbindung;
            }
        }
    }
    /**
     * Löscht den aktuellen Knoten.
     */
    public void remove(){
        ListNode previous = first;
        //wenn hasAccess erfüllt ist, dann...
        if (hasAccess()){
            previous = getPrevious();
            if (current == last) {
                last = previous;
            }
            //current wird eins vor gesetzt
            this.next();
            if (previous == null) {
                //der erste Knoten wird gelöscht
                first = current;
            } else {
                //das zuvor gespeicherte previous wird mit dem neuen current verbunden
                previous.verbindung = current;
            }
        }
    }

    /**
     * Liefert den Inhalt des letzten Knotens
     */
    public ContentType getLast(){
        // The list must not be empty, because last is null then.
        return last.inhalt;
    }

    /**
     * Liefert den Inhalt des ersten Knotens
     */
    public  ContentType getFirst(){
        // The list must not be empty, because first is null then.
        return first.inhalt;
    }

}
