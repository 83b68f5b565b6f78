package app.factory;

/**
 * A piece of UI that a {@link ComponentFactory} makes; the factory is one itself, so factories can
 * stand wherever a component does.
 */
public interface Component {
}
