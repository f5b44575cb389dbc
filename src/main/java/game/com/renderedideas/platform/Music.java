package game.com.renderedideas.platform;

import java.io.IOException;
import javax.microedition.media.MediaException;

/**
 * An MMAPI player of the MIDI resource path + ".mid"; a loop count of -1 plays it forever.
 */
public class Music extends SoundEffect
{

    public Music(int volume, String path, int loopCount)
        throws IOException, MediaException
    {
        super(volume, path + ".mid", "audio/midi", loopCount);
    }

    public void stop()
    {
        try
        {
            player.stop();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void release()
    {
        player.close();
    }
}
