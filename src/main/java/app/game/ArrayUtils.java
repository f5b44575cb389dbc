package app.game;

public final class ArrayUtils
{

    /**
     * Moves current toward target by 1 / factor of the distance, and returns target itself once
     * less than one unit is left, so a caller that truncates to int still arrives.
     */
    public static float smooth(float current, float target, float factor)
    {
        float next = current + (target - current) / factor;
        return Math.abs(target - next) < 1.0F ? target : next;
    }

    public static int[] copy(int values[])
    {
        int result[] = new int[values.length];
        System.arraycopy(values, 0, result, 0, values.length);
        return result;
    }

    public static boolean contains(int values[], int value)
    {
        for(int i = 0; i < values.length; i++)
            if(values[i] == value)
                return true;
        return false;
    }

    public static String formatValue(int value)
    {
        return Integer.toString(value);
    }
}
