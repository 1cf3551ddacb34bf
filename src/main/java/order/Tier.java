/*
 * Twelve fixed tiers with indices 0 to 10 that alternate low and high, and index 10 exists in both
 * forms. The private constructor keeps these the only instances, so identity checks hold. next and
 * previous look up their neighbours in SLOTS by index.
 */
package order;

public class Tier {

    public static final Tier SLOT_0_LOW = new Tier(0, false);

    public static final Tier SLOT_1_HIGH = new Tier(1, true);

    public static final Tier SLOT_2_LOW = new Tier(2, false);

    public static final Tier SLOT_3_HIGH = new Tier(3, true);

    public static final Tier SLOT_4_LOW = new Tier(4, false);

    public static final Tier SLOT_5_HIGH = new Tier(5, true);

    public static final Tier SLOT_6_LOW = new Tier(6, false);

    public static final Tier SLOT_7_HIGH = new Tier(7, true);

    public static final Tier SLOT_8_LOW = new Tier(8, false);

    public static final Tier SLOT_9_HIGH = new Tier(9, true);

    public static final Tier SLOT_10_LOW = new Tier(10, false);

    public static final Tier SLOT_10_HIGH = new Tier(10, true);

    public static final Tier[] SLOTS = {SLOT_0_LOW, SLOT_1_HIGH, SLOT_2_LOW, SLOT_3_HIGH,
        SLOT_4_LOW, SLOT_5_HIGH, SLOT_6_LOW, SLOT_7_HIGH,
        SLOT_8_LOW, SLOT_9_HIGH, SLOT_10_LOW, SLOT_10_HIGH};

    public final int index;

    public final boolean high;

    private Tier(final int index, final boolean high) {
        this.index = index;
        this.high = high;
    }

    /**
     * Equal indices count only when this tier is low or is SLOT_9_HIGH. So SLOT_10_LOW precedes
     * SLOT_10_HIGH, while SLOT_10_HIGH and SLOT_3_HIGH do not precede themselves.
     */
    public boolean precedes(final Tier future) {
        return index < future.index || (!high || SLOT_9_HIGH == this) && index == future.index;
    }

    public Tier next() {
        // A low tier moves to the high tier above it, so SLOT_10_LOW reaches SLOTS[11]. High tiers
        // stay where they are.
        return !high ? SLOTS[index + 1] : this;
    }

    public Tier previous() {
        // A high tier drops one index unless that neighbour is high. So SLOT_3_HIGH gives
        // SLOT_2_LOW, but SLOT_10_HIGH gives SLOT_0_LOW.
        return high ? SLOTS[index - 1].high ? SLOT_0_LOW : SLOTS[index - 1] : this;
    }
}
