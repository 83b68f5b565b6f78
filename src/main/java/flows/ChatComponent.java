/*
 * Component interface that combines the base component with core, data and UI entry points, and
 * adds a RequestFactory getter.
 */
package flows;

import component.BaseComponent;

import entrypoint.CoreEntryPoint;
import entrypoint.DataEntryPoint;
import entrypoint.UiEntryPoint;

import app.startup.RequestFactory;

public interface ChatComponent extends BaseComponent, CoreEntryPoint, DataEntryPoint, UiEntryPoint {
    RequestFactory getStyleProvider();
}
