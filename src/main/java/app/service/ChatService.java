/*
 * Component and Marker that also exposes its Config through getConfig.
 */
package app.service;

import model.Component;
import model.Config;

import markers.Marker;

public interface ChatService extends Component, Marker {
    Config getConfig();
}
