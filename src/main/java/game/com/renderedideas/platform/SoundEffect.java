package game.com.renderedideas.platform;

import java.io.IOException;
import java.io.InputStream;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * An MMAPI player of a WAV resource.
 */
public class SoundEffect
{

    public SoundEffect(int volume, String path, int loopCount)
        throws IOException, MediaException
    {
        this(volume, path, "audio/x-wav", loopCount);
    }

    protected SoundEffect(int volume, String path, String type, int loopCount)
        throws IOException, MediaException
    {
        InputStream in = SoundEffect.class.getResourceAsStream(path);
        if(in == null)
            throw new IOException((new StringBuffer()).append("Missing ").append(path).toString());
        player = Manager.createPlayer(in, type);
        player.realize();
        VolumeControl control = (VolumeControl)player.getControl("VolumeControl");
        if(control != null)
            control.setLevel(volume);
        player.setLoopCount(loopCount);
    }

    public void play()
    {
        try
        {
            player.start();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * The length of the resource in bytes, 0 when it is missing.
     */
    public static int getResourceSize(String path)
    {
        int size = 0;
        try
        {
            InputStream in = SoundEffect.class.getResourceAsStream(path);
            if(in != null)
            {
                while(in.read() != -1)
                    size++;
                in.close();
            }
        }
        catch(IOException exception)
        {
            exception.printStackTrace();
        }
        return size;
    }

    protected Player player;
}
