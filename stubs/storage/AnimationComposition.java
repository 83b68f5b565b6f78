package storage;

/**
 * Plain stand-in for the parsed animation that app.render2.CompositionCache hands out (a Lottie
 * composition); nothing in the tree shows its members.
 */
public class AnimationComposition {
}
