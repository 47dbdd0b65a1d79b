/*
 * Groups values under keys and keeps the groups in a circular doubly linked list behind a sentinel
 * head, ordered by use. put appends a value to its key's group, get moves the group to the front
 * and pops its newest value, and removeLast takes values from the group at the back. A hash map
 * finds each group by key, and a key that matches an existing group is released because the stored
 * key is reused.
 */
package com;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Releasable, V> {
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();
    /**
     * Sentinel with no key. Its next is the most recently fetched group and its prev the least
     * recent one, and with no groups it points to itself.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();

    /**
     * Expects entry.prev and entry.next to be set already, and splices the entry between them.
     */
    public static <K, V> void link(final LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    /**
     * Leaves the entry's own pointers as they are, so on a fresh entry that points at itself this
     * does nothing, which lets addToHead and addToTail call it first.
     */
    public static <K, V> void removeEntry(final LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    public final void addToHead(final LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        link(entry);
    }

    public final void addToTail(final LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        link(entry);
    }

    /**
     * A new group goes at the tail, so put does not count as a use; only get moves a group to the
     * head.
     */
    public void put(final K key, final V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);

        if (entry == null) {
            entry = new LinkedEntry<>(key);
            addToTail(entry);
            keyToEntry.put(key, entry);
        } else {
            key.release();
        }

        entry.add(value);
    }

    /**
     * A miss still creates and maps an empty group and moves it to the head, so pop returns null
     * but the key stays mapped until removeLast drops the group.
     */
    public V get(final K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);

        if (entry == null) {
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.release();
        }

        addToHead(entry);
        return entry.pop();
    }

    // Walks back from the tail, dropping groups that have no values left.
    public V removeLast() {
        LinkedEntry<K, V> last = head.prev;
        V removed;

        while (!last.equals(head)) {
            removed = last.pop();

            if (removed != null) {
                return removed;
            }

            // An emptied group is unlinked, unmapped and has its key released; its prev pointer
            // survives unlinking, so the walk can still step back.
            removeEntry(last);
            keyToEntry.remove(last.key);

            last.key.release();
            last = last.prev;
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        boolean hadAtLeastOneItem = false;

        sb.append("GroupedLinkedMap( ");

        for (LinkedEntry<K, V> entry = head.next; !entry.equals(head); entry = entry.next) {
            hadAtLeastOneItem = true;
            sb.append('{');
            sb.append(entry.key);
            sb.append(':');
            sb.append(entry.size());
            sb.append("}, ");
        }

        if (hadAtLeastOneItem) {
            // Drops the comma and space left after the last group.
            sb.delete(sb.length() - 2, sb.length());
        }

        sb.append(" )");
        return sb.toString();
    }

    private static class LinkedEntry<K, V> {
        public final K key;
        public List<V> list;

        public LinkedEntry<K, V> prev = this;
        public LinkedEntry<K, V> next = this;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.key = key;
        }

        public int size() {
            return list != null ? list.size() : 0;
        }

        public V pop() {
            final int listSize = size();
            return listSize > 0 ? list.remove(listSize - 1) : null;
        }

        public void add(final V value) {
            if (list == null) {
                list = new ArrayList<>();
            }

            list.add(value);
        }
    }
}
