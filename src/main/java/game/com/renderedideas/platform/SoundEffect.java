/*
 * The constructor keeps the volume, path, type and loop count and calls open, which builds and
 * realizes an MMAPI player from the resource. The player reports end of media to playerUpdate,
 * which only sets ended. The next play closes that player and opens a new one from the kept
 * settings before starting it. Music reuses the class with the MIDI type.
 */
package game.com.renderedideas.platform;

import java.io.IOException;
import java.io.InputStream;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

/**
 * An MMAPI player of a WAV resource.
 */
public class SoundEffect
    implements PlayerListener
{

    public SoundEffect(int volume, String path, int loopCount)
        throws IOException, MediaException
    {
        // Plain effects are WAV.
        this(volume, path, "audio/x-wav", loopCount);
    }

    protected SoundEffect(int volume, String path, String type, int loopCount)
        throws IOException, MediaException
    {
        this.volume = volume;
        this.path = path;
        this.type = type;
        this.loopCount = loopCount;
        open();
    }

    private void open()
        throws IOException, MediaException
    {
        // getResourceAsStream returns null for a missing resource, so that case is raised as an
        // IOException that names the path.
        InputStream in = SoundEffect.class.getResourceAsStream(path);
        if(in == null)
            throw new IOException("Missing " + path);
        player = Manager.createPlayer(in, type);
        player.addPlayerListener(this);
        // Realized now so that the volume control exists before the first play.
        player.realize();
        VolumeControl control = (VolumeControl)player.getControl("VolumeControl");
        // The volume is set only when the device offers a VolumeControl; its level runs from 0 to
        // 100.
        if(control != null)
            control.setLevel(volume);
        // A count of -1 loops forever; every new player gets the same count because open sets it.
        player.setLoopCount(loopCount);
    }

    public void play()
    {
        try
        {
            // MicroEmulator closes a WAV player at its end instead of rewinding it, so a player
            // that has ended is opened again before it starts.
            if(ended)
            {
                ended = false;
                player.close();
                open();
            }
            player.start();
        }
        catch(Exception exception)
        {
            // Playback errors are printed, not thrown, so a failed effect doesn't stop the game.
            exception.printStackTrace();
        }
    }

    public void playerUpdate(Player p, String event, Object eventData)
    {
        if(PlayerListener.END_OF_MEDIA.equals(event))
            ended = true;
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
                // Counts by reading every byte, so the cost grows with the file; an IOException
                // partway through returns the count so far.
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
    private boolean ended;
    /**
     * Kept final so that each reopen builds the same player.
     */
    private final int volume;
    private final String path;
    private final String type;
    private final int loopCount;
}
