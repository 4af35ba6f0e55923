// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;

/** A value made when first asked for, until invalidated. */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public boolean isPresent() { return valid && supplier != null; }

    public Optional<T> resolve() {
        if (!isPresent()) return Optional.empty();
        // A supplier giving null throws NullPointerException here, where Forge throws
        // IllegalStateException, and the first resolve takes no lock.
        if (value == null) value = Objects.requireNonNull(supplier.get(), "Supplier returned null");
        return Optional.of(value);
    }

    public void invalidate() { valid = false; }
}
