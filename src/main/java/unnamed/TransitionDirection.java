/*
 * Two values. Following Material, start and end follow the layout direction, so in a right-to-left
 * layout StartToEnd moves leftwards.
 */
package unnamed;

/**
 * The direction of a swipe-to-dismiss (Material's DismissDirection): StartToEnd swipes from the
 * start edge towards the end, EndToStart the other way.
 */
public enum TransitionDirection {
    StartToEnd,
    EndToStart
}
