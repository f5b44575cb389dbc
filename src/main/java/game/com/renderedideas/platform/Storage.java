/*
 * Each record holds a key and then a value, both written with writeUTF. get and set both go
 * through find, which opens the store, scans the records until the key matches and returns the
 * record id as text. set uses that id to replace the record in place instead of adding a second
 * one. The static methods are synchronized, so one call's find and the write that follows it
 * aren't interleaved with another call. Errors are printed and swallowed: get then returns null
 * and set gives up.
 */
package game.com.renderedideas.platform;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Settings kept as key and value records in one RMS record store, so they outlive a restart.
 */
public class Storage
{

    /**
     * The stored value, or null when the key is unset.
     */
    public static synchronized String get(String key)
    {
        String value[] = find(key);
        return value == null ? null : value[1];
    }

    public static synchronized void set(String key, String value)
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // writeUTF throws for a null value, and the catch below swallows it, so set(key, null)
            // stores nothing.
            out.writeUTF(key);
            out.writeUTF(value);
            byte record[] = bytes.toByteArray();
            String found[] = find(key);
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
            if(found == null)
                store.addRecord(record, 0, record.length);
            else
                store.setRecord(Integer.parseInt(found[2]), record, 0, record.length);
            store.closeRecordStore();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    // key, value and record id of the key's record, or null
    private static String[] find(String key)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
            // With no filter or comparator, records come in an unspecified order; with one record
            // per key, that order doesn't matter.
            RecordEnumeration records = store.enumerateRecords(null, null, false);
            String found[] = null;
            while(found == null && records.hasNextElement())
            {
                int id = records.nextRecordId();
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(id)));
                // The value is read only for the record whose key matches.
                if(key.equals(in.readUTF()))
                    found = new String[] {key, in.readUTF(), Integer.toString(id)};
            }
            records.destroy();
            store.closeRecordStore();
            return found;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
    }

    private static final String STORE_NAME = "settings";
}
