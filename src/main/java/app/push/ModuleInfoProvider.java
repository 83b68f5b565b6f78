/*
 * Single-method interface through which an implementer reports module information as an untyped
 * List.
 */
package app.push;

import java.util.List;

public interface ModuleInfoProvider
{
    List getModuleInfo();
}
