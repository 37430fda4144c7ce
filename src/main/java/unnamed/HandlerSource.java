package unnamed;

/**
 * A bring-into-view requester (Compose's BringIntoViewRequester), as a text field's decoration
 * hands it to its modifier; HandlerChainRunner is the one that runs the requests of the modifiers
 * registered with it.
 */
public interface HandlerSource {
}
