package app.game;

/**
 * A product offered for purchase.
 */
public class Product
{
}
