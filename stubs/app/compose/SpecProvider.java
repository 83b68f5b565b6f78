package app.compose;

/**
 * Plain stand-in for the provider that scroll.OverscrollDefaults holds beside its tween spec;
 * nothing in the tree shows its members.
 */
public final class SpecProvider {
}
