/*
 * Gathers standalone static helpers: building channels from capacity and overflow settings,
 * choosing serializers for runtime values and declared types, computing the last element of an
 * integer progression, reading bounded numeric system properties, copying buffer bytes, creating
 * and cancelling job-backed scopes, converting between rectangles and corner points, interleaving
 * strings, and filling in input hint text. INSTANCE also acts as the instance factory and config
 * supplier. serializerForValue and buildCollectionSerializer recurse into each other, and
 * getSystemIntProperty forwards to getSystemLongProperty. sneakyThrow lets readBufferContent and
 * throwIfFailure rethrow checked exceptions without declaring them.
 */
package app.core;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.b2_2;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.lifecycle.q_2;

import buffers.ReadBuffer;

import builders.HashMapBuilder;
import builders.HashSetBuilder;

import channels.BoundedChannel;
import channels.ChannelDefaults;
import channels.HandoffChannel;
import channels.LatestValueChannel;
import channels.MessageChannel;
import channels.UnboundedChannel;

import collectionsupport.Iterables;
import collectionsupport.Lists;
import collectionsupport.NoElementsList;
import collectionsupport.NoElementsSet;

import com.google.android.gms.internal.measurement.ua_2;

import components.InstanceContainer;
import components.InstanceFactory;

import context.TaskContext;

import coroutine.TaskJob;
import coroutine.TaskScope;

import durations.DurationScale;

import flags.ConfigSupplier;
import flags.FlagDefaults;

import io.ktor.utils.io.a0_2;

import java.io.EOFException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import jvmsupport.ClassHandle;
import jvmsupport.ClassLookup;
import jvmsupport.NullChecks;

import lookup.SerializerLookup;

import memory.MemoryCopy;

import reflection.ClassRef;
import reflection.TypeRef;

import results.Outcome;
import results.UnitValue;

import serialization.ValueSerializer;

import serializers.DefaultElementSerializer;
import serializers.ListOfSerializer;
import serializers.MapOfSerializer;
import serializers.NullableWrapperSerializer;
import serializers.SerializerSupport;
import serializers.SetOfSerializer;

import support.Helpers;

import typeinfo.TypeInformation;

public class HistoryUtteranceListener implements InstanceFactory, ConfigSupplier {
    public static final HistoryUtteranceListener INSTANCE = new HistoryUtteranceListener();

    /**
     * Creates a channel; bit 0 of the mask selects the default capacity and bit 1 the default overflow mode.
     */
    public static MessageChannel createChannel(int capacity, int onBufferOverflow, int defaultsMask) {
        // For example, createChannel(7, 3, 1) forces capacity to 0; since the overflow mode is
        // then 3 rather than 1, a BoundedChannel of size 1 and mode 3 is built.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        // Fallback size, used only for capacity -2 when the overflow mode is not 1.
        int bufferCapacity = 1;
        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = 1;
        }
        MessageChannel channel;
        if (capacity != -2) {
            if (capacity != -1) {
                // Capacity 0 with mode 1 gives a HandoffChannel and with other modes a
                // BoundedChannel of size 1; Integer.MAX_VALUE gives an UnboundedChannel; capacity
                // 1 with mode 2 gives a LatestValueChannel; anything else gives a BoundedChannel
                // of that capacity, e.g. (5, 1) yields size 5.
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE
                                ? capacity == 1 && onBufferOverflow == 2
                                        ? new LatestValueChannel<>(null)
                                        : new BoundedChannel<>(capacity, onBufferOverflow, null)
                                : new UnboundedChannel<>(null)
                        : onBufferOverflow == 1
                                ? new HandoffChannel<>(null)
                                : new BoundedChannel<>(1, onBufferOverflow, null);
            } else {
                // Capacity -1 accepts only overflow mode 1 and then yields a LatestValueChannel.
                if (onBufferOverflow != 1) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                channel = new LatestValueChannel<>(null);
            }
        } else {
            // Capacity -2 takes its size from the channel defaults only in mode 1; in other modes
            // it keeps size 1.
            if (onBufferOverflow == 1) {
                ChannelDefaults.companion.getClass();
                bufferCapacity = ChannelDefaults.Settings.defaultCapacity;
            }
            channel = new BoundedChannel<>(bufferCapacity, onBufferOverflow, null);
        }
        return channel;
    }

    public static final HashSetBuilder freeze(HashSetBuilder builder) {
        // The read-only flag lives on the backing HashMapBuilder, so every builder sharing that
        // backing map is affected; the same builder is returned.
        HashMapBuilder backing = builder.backing;
        backing.checkMutable();
        backing.readOnly = true;
        return builder;
    }

    public static final ValueSerializer buildCollectionSerializer(Collection collection, p_2 serializersModule) {
        Iterable elements = (Iterable) collection;
        NullChecks.checkParameter("<this>", elements);

        // Nulls are set aside first so serializers are looked up for real values only; whether any
        // null exists is checked near the end.
        ArrayList nonNullElements = new ArrayList<>();
        for (Object element : elements) {
            if (element != null) {
                nonNullElements.add(element);
            }
        }

        ArrayList elementSerializers = new ArrayList<>(Iterables.sizeOrDefault(nonNullElements, 10));
        for (Object element : nonNullElements) {
            // Recurses per element, so nested lists, sets and maps resolve through
            // serializerForValue again.
            elementSerializers.add(serializerForValue(element, serializersModule));
        }

        // Deduplicates by descriptor serial name, keeping the first serializer for each name;
        // elements whose serializers report two different serial names trigger the exception
        // below.
        HashSet seen = new HashSet<>();
        ArrayList serializers2 = new ArrayList<>();
        for (Object serializer : elementSerializers) {
            if (seen.add(((ValueSerializer) serializer).getDescriptor().getSerialName())) {
                serializers2.add(serializer);
            }
        }

        if (serializers2.size() > 1) {
            StringBuilder message = new StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
            ArrayList serialNames = new ArrayList<>(Iterables.sizeOrDefault(serializers2, 10));
            for (ValueSerializer serializer : (ArrayList<ValueSerializer>) serializers2) {
                serialNames.add(serializer.getDescriptor().getSerialName());
            }
            throw new IllegalStateException(message.append(serialNames).toString());
        }
        // At this point the list holds zero or one serializer; none, as for an empty or all-null
        // collection, falls back to DefaultElementSerializer.
        ValueSerializer selected = (ValueSerializer) Lists.onlyElementOrNull(serializers2);
        if (selected == null) {
            selected = DefaultElementSerializer.INSTANCE;
        }
        if (selected.getDescriptor().isNullable()) {
            return selected;
        }

        boolean hasNull = false;
        // An empty collection has no nulls, so the scan is skipped; otherwise the first null found
        // ends it.
        if (!(elements instanceof Collection) || !((Collection) elements).isEmpty()) {
            for (Object element : elements) {
                if (element == null) {
                    hasNull = true;
                    break;
                }
            }
        }

        // A collection with at least one null gets the selected serializer wrapped in
        // NullableWrapperSerializer; one without keeps it as is.
        return hasNull && !selected.getDescriptor().isNullable() ? new NullableWrapperSerializer<>(selected) : selected;
    }

    /**
     * Returns the last element of the progression from start towards end with the given step.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        // Positive step: when start < end, end moves down to the nearest value reachable from
        // start, e.g. (0, 10, 3) gives 10 - 1 = 9 for 0, 3, 6, 9, while (1, 10, 3) keeps 10. If
        // start >= end, end comes back unchanged.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the dividend's sign, so negative remainders are shifted by step
                // into 0..step-1; e.g. -1 % 3 = -1 becomes 2.
                int endRemainder = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endRemainder - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= difference < 0 ? difference + step : difference;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Negative step mirrors the positive case: (10, 0, -3) has remainders 1 and 0, so end
            // rises by 1 to 1, giving 10, 7, 4, 1.
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startRemainder = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startRemainder - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                end += difference < 0 ? difference + negatedStep : difference;
            }
        }
        return end;
    }

    public static final ValueSerializer serializerForValue(Object value, p_2 serializersModule) {
        NullChecks.checkParameter("value", value);
        NullChecks.checkParameter("module", serializersModule);
        ValueSerializer elementSerializer;
        // List is checked before Set, so a value implementing both takes the list path; the
        // element serializer is wrapped in ListOfSerializer at the end.
        if (value instanceof List) {
            elementSerializer = buildCollectionSerializer((Collection) value, serializersModule);
        } else if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            // Arrays are probed only by their first element: a non-null first element returns that
            // element's serializer directly, while an empty array or a null first element ends in
            // a ListOfSerializer of DefaultElementSerializer.
            Object firstElement = array.length == 0 ? null : array[0];
            if (firstElement != null) {
                return serializerForValue(firstElement, serializersModule);
            }
            elementSerializer = DefaultElementSerializer.INSTANCE;
        } else {
            if (value instanceof Set) {
                return new SetOfSerializer<>(buildCollectionSerializer((Collection) value, serializersModule));
            }
            if (value instanceof Map) {
                Map map = (Map) value;
                // Keys and values are judged separately, so each side must hold a single element
                // type or buildCollectionSerializer throws.
                ValueSerializer keySerializer = buildCollectionSerializer(map.keySet(), serializersModule);
                ValueSerializer valueSerializer = buildCollectionSerializer(map.values(), serializersModule);
                return new MapOfSerializer<>(keySerializer, valueSerializer);
            }

            // Lookup order for other values: the module with the runtime class and no type
            // arguments, then SerializerLookup by class, then reportMissingSerializer.
            ValueSerializer resolvedSerializer = serializersModule.D(ClassLookup.classOf(value.getClass()), NoElementsList.INSTANCE);
            if (resolvedSerializer != null) {
                return resolvedSerializer;
            }

            ClassHandle kClass = ClassLookup.classOf(value.getClass());
            ValueSerializer serializerOrNull = SerializerLookup.findSerializer(kClass);
            if (serializerOrNull != null) {
                return serializerOrNull;
            }

            SerializerSupport.reportMissingSerializer(kClass);
            throw null;
        }
        return new ListOfSerializer<>(elementSerializer);
    }

    public static final void readBufferContent(ReadBuffer buffer, ByteBuffer dst, int size) {
        try {
            NullChecks.checkParameter("<this>", buffer);
            NullChecks.checkParameter("dst", dst);
            ByteBuffer memory = buffer.memory;
            int readPosition = buffer.readPosition;
            // Only the unread span between read and write positions counts; e.g. readPosition 4,
            // writePosition 10 and size 8 leave 6 bytes and throw EOFException, which sneakyThrow
            // rethrows unchanged.
            if (buffer.writePosition - readPosition < size) {
                throw new EOFException("Not enough bytes to read a buffer content of size " + size + ".");
            }
            int oldLimit = dst.limit();
            try {
                ((Buffer) dst).limit(dst.position() + size);
                MemoryCopy.copyTo(memory, dst, readPosition);
            } finally {
                ((Buffer) dst).limit(oldLimit);
            }
            UnitValue unit = UnitValue.INSTANCE;

            // Reached only after the copy returned, so a failed copy leaves the buffer's read
            // position where it was.
            buffer.discardExact(size);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final ValueSerializer serializerForType(TypeInformation typeInfo, p_2 serializersModule) {
        NullChecks.checkParameter("typeInfo", typeInfo);
        NullChecks.checkParameter("module", serializersModule);
        TypeRef kType = typeInfo.kotlinType;
        ValueSerializer resolvedSerializer;
        if (kType != null) {
            // The type-argument lookup runs only for types with arguments; plain types, or a null
            // or unresolved kotlinType, fall to the class lookup below.
            if (kType.getArguments().isEmpty()) {
                resolvedSerializer = null;
            } else {
                resolvedSerializer = SerializerLookup.findSerializerForType(serializersModule, kType);
            }
            if (resolvedSerializer != null) {
                return resolvedSerializer;
            }
        }
        NoElementsList typeArguments = NoElementsList.INSTANCE;
        ClassRef type = typeInfo.type;
        // Class lookup mirrors serializerForValue: the module with no type arguments first, then
        // SerializerLookup, then reportMissingSerializer.
        resolvedSerializer = serializersModule.D(type, typeArguments);
        if (resolvedSerializer == null) {
            NullChecks.checkParameter("<this>", type);
            resolvedSerializer = SerializerLookup.findSerializer(type);
            if (resolvedSerializer == null) {
                SerializerSupport.reportMissingSerializer(type);
                throw null;
            }
        }
        return resolvedSerializer;
    }

    public static final Set setOf(Object... elements) {
        // Zero elements return the shared NoElementsSet, one returns an immutable singleton, and
        // more build a LinkedHashSet that keeps first-seen order and drops repeats, e.g.
        // setOf("a", "b", "a") gives [a, b].
        Set result = NoElementsSet.INSTANCE;
        if (elements.length > 0) {
            if (elements.length != 1) {
                result = new LinkedHashSet<>(SerializerSupport.mapCapacity(elements.length));
                for (int i = 0; i < elements.length; i++) {
                    result.add(elements[i]);
                }
            } else {
                result = Collections.singleton(elements[0]);
                NullChecks.checkExpression("singleton(element)", result);
            }
        }
        return result;
    }

    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        int classInit = kotlinx.coroutines.internal.v_2.a;
        String value = null;
        try {
            // A SecurityException is swallowed, leaving value null, so a blocked property reads as
            // unset and defaultValue is returned without a range check.
            value = System.getProperty(name);
        } catch (SecurityException securityException) {
        }
        if (value != null) {
            Helpers.checkRadix(10);
            int length = value.length();
            Long parsed;
            // Parses a signed decimal long; any bad character or overflow yields null.
            parse: {
                invalid: {
                    if (length != 0) {
                        char firstChar = value.charAt(0);
                        // Digits are accumulated as a negative number so Long.MIN_VALUE, whose
                        // magnitude exceeds Long.MAX_VALUE, can be parsed; limit is
                        // -Long.MAX_VALUE for unsigned or plus-signed input and Long.MIN_VALUE
                        // after a minus sign.
                        long limit = -9223372036854775807L;
                        int index;
                        boolean negative;
                        // A first character below '0' must be a sign followed by at least one more
                        // character; a lone sign or any other such symbol is invalid.
                        if (NullChecks.compare(firstChar, 48) < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar != '-') {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                negative = false;
                                index = 1;
                            } else {
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = true;
                            }
                        } else {
                            index = 0;
                            negative = false;
                        }
                        long accumulated = 0L;
                        // A first, coarse bound; once accumulated drops below it, it is replaced
                        // once by limit / 10 and checked again, so totals that would overflow on
                        // the multiply are caught.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                // accumulated is never positive, so it is negated for input
                                // without a minus sign; "-12" ends as -12 and "+7" as 7.
                                parsed = negative ? accumulated : -accumulated;
                                break parse;
                            }
                            int digit = Character.digit((int) value.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (accumulated < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (accumulated < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long multiplied = accumulated * 10;
                            long digitValue = digit;
                            // Rejects a digit that would push the total below limit; e.g. for
                            // "-9223372036854775809", multiplied is -9223372036854775800, which is
                            // below Long.MIN_VALUE + 9, so parsing fails.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            accumulated = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                parsed = null;
            }
            if (parsed == null) {
                // Any text that is not a signed decimal long, such as "abc", "12x" or an
                // out-of-range number, fails here rather than falling back to the default.
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
            }
            defaultValue = parsed;
            // Bounds are inclusive; e.g. value 70 with range 1..64 throws.
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".."
                        + maxValue + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    @Override
    public Object create(InstanceContainer context) {
        // Looks up the Context registered in the container and wraps it in a new ContextComponent
        // on every call.
        return new ContextComponent(context.get(Context.class));
    }

    @Override
    public Object getConfigValue() {
        List registered = FlagDefaults.registered;
        return (int) ua_2.t.a().g();
    }

    public static final kotlinx.coroutines.internal.e_2 newCoroutineScope(TaskContext context) {
        // Adds a fresh job only when the context has none, so every scope built here carries a
        // TaskJob and can be cancelled by cancelCoroutineScope.
        return new kotlinx.coroutines.internal.e_2(
                context.get(TaskJob.Key.INSTANCE) == null ? context.plus(Helpers.newJob()) : context);
    }

    public static void appendIdentity(q_2 owner, StringBuilder sb2) {
        String text;
        if (owner == null) {
            text = "null";
        } else {
            // An empty simple name, as for anonymous classes, falls back to the text after the
            // last dot of the full name, e.g. app.core.X$1 becomes X$1; a Foo whose identity hash
            // is 255 appends Foo{ff.
            String simpleName = owner.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb2.append(simpleName);
            sb2.append('{');
            text = Integer.toHexString(System.identityHashCode(owner));
        }
        sb2.append(text);
    }

    public static final void cancelCoroutineScope(TaskScope scope, CancellationException cause) {
        TaskContext context = scope.getContext();
        int marker = TaskJob.MARKER;
        TaskJob parent = context.get(TaskJob.Key.INSTANCE);
        // A scope without a job cannot be cancelled, so this fails fast with the scope in the
        // message instead of doing nothing.
        if (parent == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        parent.cancel(cause);
    }

    public static final void closeChannel(a0_2 channel) {
        NullChecks.checkParameter("<this>", channel);
        channel.c(null);
    }

    public static final long convertDuration(long duration, DurationScale sourceUnit, DurationScale targetUnit) {
        NullChecks.checkParameter("sourceUnit", sourceUnit);
        NullChecks.checkParameter("targetUnit", targetUnit);
        // The target unit's timeUnit does the conversion, taking the source unit's timeUnit as the
        // unit of duration.
        long converted = targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit);
        return converted;
    }

    public static final Outcome.Failure createFailure(Throwable exception) {
        NullChecks.checkParameter("exception", exception);
        Outcome.Failure failure = new Outcome.Failure(exception);
        return failure;
    }

    public static float[] rectToCorners(RectF rect) {
        // Four x, y pairs in the order top-left, top-right, bottom-right, bottom-left: RectF(0, 0,
        // 4, 2) gives [0, 0, 4, 0, 4, 2, 0, 2].
        float[] fArr = new float[8];
        float f = rect.left;
        fArr[0] = f;
        float f2 = rect.top;
        fArr[1] = f2;
        float f3 = rect.right;
        fArr[2] = f3;
        fArr[3] = f2;
        fArr[4] = f3;
        float f4 = rect.bottom;
        fArr[5] = f4;
        fArr[6] = f;
        fArr[7] = f4;
        return fArr;
    }

    public static String interleave(String first, String second) {
        int lengthDifference = first.length() - second.length();
        // first must have the same length as second or exactly one more; e.g. ("ace", "bd") gives
        // "abcde", while ("ab", "abc") throws.
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder stringBuilder = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            stringBuilder.append(first.charAt(i));
            if (second.length() > i) {
                stringBuilder.append(second.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Takes the hint text from the nearest ancestor view that provides one.
     */
    public static void applyHintTextFromParent(View view, EditorInfo editorInfo, InputConnection ic) {
        // Does nothing without an input connection or when a hint is already set, so an existing
        // hint is never replaced.
        if (ic == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent parent = view.getParent();
        // The walk ends at the first parent that is not a View, leaving the hint unset if no b2_2
        // ancestor was met.
        while (parent instanceof View) {
            View parentView = (View) parent;
            if (parentView instanceof b2_2) {
                editorInfo.hintText = ((b2_2) parentView).a();
                return;
            }
            parent = parentView.getParent();
        }
    }

    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof Outcome.Failure) {
                // Any value that is not an Outcome.Failure, null included, passes without effect;
                // sneakyThrow lets a checked exception out without a throws clause.
                throw ((Outcome.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static RectF pointsToRect(float[] points) {
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        // Reads x, y pairs, ignoring a trailing unpaired value, and rounds each coordinate to one
        // decimal; e.g. [1.04, 2.06, 3, 0.5] gives left 1.0, top 0.5, right 3, bottom 2.1.
        for (int index = 1; index < points.length; index += 2) {
            float roundX = Math.round(points[index - 1] * 10.0f) / 10.0f;
            float roundY = Math.round(points[index] * 10.0f) / 10.0f;
            rectF.left = roundX < rectF.left ? roundX : rectF.left;
            rectF.top = roundY < rectF.top ? roundY : rectF.top;
            rectF.right = roundX > rectF.right ? roundX : rectF.right;
            rectF.bottom = roundY > rectF.bottom ? roundY : rectF.bottom;
        }
        // With no pairs the bounds stay infinite in reverse order, and sort() swaps them to left
        // -infinity and right +infinity.
        rectF.sort();
        return rectF;
    }

    /**
     * Mixes the bits of the value with the MurmurHash3 block constants.
     */
    public static int mixHash(int hash) {
        // Multiplying via long and narrowing keeps the low 32 bits, the same as wrapping int
        // multiplication.
        int h = (int) (hash * 0xcc9e2d51L);
        h = Integer.rotateLeft(h, 15);
        return (int) (h * 0x1b873593L);
    }

    public static int getSystemIntProperty(String name, int defaultValue, int min, int max, int options) {
        // Option bit 4 forces the minimum to 1 and bit 8 the maximum to Integer.MAX_VALUE,
        // overriding the passed bounds.
        if ((options & 4) != 0) {
            min = 1;
        }
        if ((options & 8) != 0) {
            max = Integer.MAX_VALUE;
        }

        // The range check in getSystemLongProperty keeps a parsed value within min..max, and the
        // default is an int, so the cast does not truncate.
        return (int) getSystemLongProperty(name, defaultValue, min, max);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the compiler accepts the rethrow;
        // the return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
