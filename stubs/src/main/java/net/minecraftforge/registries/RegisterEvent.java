// Stand-in for Forge's RegisterEvent: the moment deferred registers fill their registries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no registry key, unlike Forge's, so listeners cannot filter by registry.
 */
public class RegisterEvent extends Event {
}
