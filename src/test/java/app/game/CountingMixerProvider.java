/*
 * getMixer hands out a Mixer proxy whose calls reach invoke on a new instance, and that mixer's
 * getLine hands out a Clip proxy on yet another instance, so each clip keeps its own listener and
 * closed flag. invoke dispatches on the method name. start on an open clip adds one to the shared
 * clipStarts and sends the listener a STOP event at once.
 */
package app.game;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/**
 * A test stand-in for an audio device, which this machine lacks: a Java Sound mixer of clips
 * that play nothing, so each start counts and ends at once, and a closed clip no longer starts.
 */
public class CountingMixerProvider extends MixerProvider
    implements InvocationHandler
{
    /**
     * Static, so it totals the starts of every clip.
     */
    static int clipStarts;
    private LineListener listener;
    private boolean closed;
    private static final Mixer.Info INFO = new Mixer.Info("counting", "tests", "counts clip starts", "1") {};

    public Mixer.Info[] getMixerInfo()
    {
        return new Mixer.Info[] {INFO};
    }

    public Mixer getMixer(Mixer.Info info)
    {
        return (Mixer)proxy(Mixer.class);
    }

    private Object proxy(Class type)
    {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {type}, new CountingMixerProvider());
    }

    public Object invoke(Object self, Method method, Object[] args)
    {
        String name = method.getName();
        Class type = method.getReturnType();
        // getMixerInfo and isLineSupported return specific values; the mixer claims support for
        // Clip lines alone.
        if(name.equals("getMixerInfo"))
            return INFO;
        if(name.equals("isLineSupported"))
            return Boolean.valueOf(((Line.Info)args[0]).getLineClass() == Clip.class);
        if(name.equals("getLine"))
            return proxy(Clip.class);
        if(name.equals("addLineListener"))
            listener = (LineListener)args[0];
        if(name.equals("close"))
            closed = true;
        if(name.equals("start") && !closed)
        {
            clipStarts++;
            if(listener != null)
                listener.update(new LineEvent((Line)self, LineEvent.Type.STOP, 0));
        }
        // Any other call gets an empty array, a primitive's default such as 0 or false, or null,
        // so hashCode gives 0 and equals gives false.
        if(type.isArray())
            return Array.newInstance(type.getComponentType(), 0);
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
