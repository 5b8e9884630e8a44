package app.core;

import features.Descriptor;
import featuresource.DescriptorSource;

/**
 * Supplies a fixed descriptor array; the stored array itself is returned on every call, not a
 * copy.
 */
public final class DescriptorArrayHolder implements DescriptorSource {

    public final Descriptor[] descriptors;

    public DescriptorArrayHolder(Descriptor[] descriptors) {
        this.descriptors = descriptors;
    }

    @Override
    public final Descriptor[] getDescriptors() {
        // Touches the shared descriptor set so that its class is initialized.
        Descriptor[] defaults = DescriptorSets.DEFAULT;
        return this.descriptors;
    }
}
