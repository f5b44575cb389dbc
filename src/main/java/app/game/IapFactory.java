package app.game;

public abstract class IapFactory
{

    public IapFactory()
    {
    }

    // in-app purchase is only offered when the content handler API is present
    public static IapFactory createIapHandler()
        throws ClassNotFoundException
    {
        // Any failure, including a missing class, a failed instantiation or a failed cast, becomes
        // the same ClassNotFoundException.
        try
        {
            Class.forName("javax.microedition.content.RequestListener");
            return (IapFactory)Class.forName("o").newInstance();
        }
        catch(Exception exception)
        {
            throw new ClassNotFoundException("No IAP");
        }
    }
}
