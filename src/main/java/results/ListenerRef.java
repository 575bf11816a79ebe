package results;

/** A listener that MessageHandler delivers results to. */
public interface ListenerRef {
}
