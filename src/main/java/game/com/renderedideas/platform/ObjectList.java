/*
 * A list of objects over a Vector: get and removeAt work by position, and remove drops the first
 * element equal to its argument. Each removal shifts the later elements down one place.
 */
package game.com.renderedideas.platform;

import java.util.Vector;

public class ObjectList
{

    public void add(Object object)
    {
        elements.addElement(object);
    }

    public Object get(int i)
    {
        return elements.elementAt(i);
    }

    public int size()
    {
        return elements.size();
    }

    public void remove(Object object)
    {
        elements.removeElement(object);
    }

    public void removeAt(int i)
    {
        elements.removeElementAt(i);
    }

    public void clear()
    {
        elements.removeAllElements();
    }

    private Vector elements = new Vector();
}
