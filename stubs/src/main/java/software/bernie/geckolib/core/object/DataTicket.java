// Small working replacement for GeckoLib's DataTicket: the key of one piece of frame data.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id, Class<? extends D> objectType) {
}
