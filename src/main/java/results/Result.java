package results;

/** A result that MessageHandler delivers on the main thread. */
public class Result {
}
