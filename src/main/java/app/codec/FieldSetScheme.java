/*
 * Pairs an ArgsStruct with a compact layout: a presence header, then only the values that are
 * present. writeFields builds a BitSet with one bit per field (bit 0 for the first, up to bit 16
 * for the seventeenth). It passes that BitSet to protocol.a with the width 17, then emits each
 * present field in index order. readFields gets the BitSet from protocol.b(17), fills the fields
 * in that same order and marks each one as set.
 */
package app.codec;

import java.util.BitSet;

class FieldSetScheme extends gc {
    // Reading entry point: delegates to the typed reader.
    @Override
    public void a(du prot, cv struct) throws cz {
        // Casts struct to ArgsStruct, and readFields casts prot to fy, so an object of any other
        // type throws ClassCastException before a field is touched.
        readFields(prot, (ArgsStruct) struct);
    }

    /**
     * Header bits are set only for fields whose isSet flag is true, so an unset field costs one
     * zero bit and no value. For example, with only the first and ninth set, bits 0 and 8 go into
     * the header and exactly two values follow.
     */
    public void writeFields(du prot, ArgsStruct args) throws cz {
        fy protocol = (fy) prot;
        // Header marking which of the 17 optional fields follow.
        BitSet set = new BitSet();
        if (args.isSetFirstValue()) {
            set.set(0);
        }

        if (args.isSetSecondValue()) {
            set.set(1);
        }

        if (args.isSetThirdValue()) {
            set.set(2);
        }

        if (args.isSetFourthValue()) {
            set.set(3);
        }

        if (args.isSetFifthValue()) {
            set.set(4);
        }

        if (args.isSetSixthValue()) {
            set.set(5);
        }

        if (args.isSetSeventhValue()) {
            set.set(6);
        }

        if (args.isSetEighthValue()) {
            set.set(7);
        }

        if (args.isSetNinthValue()) {
            set.set(8);
        }

        if (args.isSetTenthValue()) {
            set.set(9);
        }

        if (args.isSetEleventhValue()) {
            set.set(10);
        }

        if (args.isSetTwelfthValue()) {
            set.set(11);
        }

        if (args.isSetThirteenthValue()) {
            set.set(12);
        }

        if (args.isSetFourteenthValue()) {
            set.set(13);
        }

        if (args.isSetFifteenthValue()) {
            set.set(14);
        }

        if (args.isSetSixteenthValue()) {
            set.set(15);
        }

        if (args.isSetSeventeenthValue()) {
            set.set(16);
        }

        // The width 17 goes along with the BitSet, and readFields passes the same 17 to
        // protocol.b, so the two must stay equal if a field is added.
        protocol.a(set, 17);

        // Values follow in the same index order as the header bits, which is the order readFields
        // takes them. Reordering one side alone would pair values with the wrong fields.
        if (args.isSetFirstValue()) {
            protocol.a(args.firstValue);
        }

        if (args.isSetSecondValue()) {
            protocol.a(args.secondValue);
        }

        if (args.isSetThirdValue()) {
            protocol.a(args.thirdValue);
        }

        if (args.isSetFourthValue()) {
            protocol.a(args.fourthValue);
        }

        if (args.isSetFifthValue()) {
            protocol.a(args.fifthValue);
        }

        if (args.isSetSixthValue()) {
            protocol.a(args.sixthValue);
        }

        if (args.isSetSeventhValue()) {
            protocol.a(args.seventhValue);
        }

        if (args.isSetEighthValue()) {
            protocol.a(args.eighthValue);
        }

        // The ninth field is a nested struct that is handed the protocol through its own b method
        // instead of through a protocol call.
        if (args.isSetNinthValue()) {
            args.ninthValue.b(protocol);
        }

        if (args.isSetTenthValue()) {
            protocol.a(args.tenthValue);
        }

        if (args.isSetEleventhValue()) {
            protocol.a(args.eleventhValue);
        }

        if (args.isSetTwelfthValue()) {
            protocol.a(args.twelfthValue);
        }

        if (args.isSetThirteenthValue()) {
            protocol.a(args.thirteenthValue);
        }

        if (args.isSetFourteenthValue()) {
            protocol.a(args.fourteenthValue);
        }

        if (args.isSetFifteenthValue()) {
            protocol.a(args.fifteenthValue);
        }

        if (args.isSetSixteenthValue()) {
            protocol.a(args.sixteenthValue);
        }

        if (args.isSetSeventeenthValue()) {
            protocol.a(args.seventeenthValue);
        }

    }

    // Writing entry point: delegates to the typed writer.
    @Override
    public void b(du prot, cv struct) throws cz {
        // The cast means only ArgsStruct instances can go through writeFields. Any other cv throws
        // ClassCastException here.
        writeFields(prot, (ArgsStruct) struct);
    }

    public void readFields(du prot, ArgsStruct args) throws cz {
        fy protocol = (fy) prot;
        // Bits clear in the header leave the matching ArgsStruct fields and flags as they were, so
        // reading into a reused object keeps earlier values for those fields.
        BitSet set = protocol.b(17);

        if (set.get(0)) {
            args.firstValue = protocol.v();
            args.setFirstValueIsSet(true);
        }

        if (set.get(1)) {
            args.secondValue = protocol.v();
            args.setSecondValueIsSet(true);
        }

        if (set.get(2)) {
            args.thirdValue = protocol.v();
            args.setThirdValueIsSet(true);
        }

        if (set.get(3)) {
            args.fourthValue = protocol.v();
            args.setFourthValueIsSet(true);
        }

        if (set.get(4)) {
            args.fifthValue = protocol.v();
            args.setFifthValueIsSet(true);
        }

        if (set.get(5)) {
            args.sixthValue = protocol.v();
            args.setSixthValueIsSet(true);
        }

        if (set.get(6)) {
            args.seventhValue = protocol.v();
            args.setSeventhValueIsSet(true);
        }

        if (set.get(7)) {
            args.eighthValue = protocol.v();
            args.setEighthValueIsSet(true);
        }

        if (set.get(8)) {
            // A fresh NestedStruct is created on each read and given the protocol through its a
            // method before its flag is set.
            args.ninthValue = new NestedStruct();
            args.ninthValue.a(protocol);
            args.setNinthValueIsSet(true);
        }

        if (set.get(9)) {
            // The tenth and eleventh fields are read with protocol.p and the fourteenth with
            // protocol.t, while the rest use protocol.v. Changing a field's type therefore means
            // changing this call and the matching write together.
            args.tenthValue = protocol.p();
            args.setTenthValueIsSet(true);
        }

        if (set.get(10)) {
            args.eleventhValue = protocol.p();
            args.setEleventhValueIsSet(true);
        }

        if (set.get(11)) {
            args.twelfthValue = protocol.v();
            args.setTwelfthValueIsSet(true);
        }

        if (set.get(12)) {
            args.thirteenthValue = protocol.v();
            args.setThirteenthValueIsSet(true);
        }

        if (set.get(13)) {
            args.fourteenthValue = protocol.t();
            args.setFourteenthValueIsSet(true);
        }

        if (set.get(14)) {
            args.fifteenthValue = protocol.v();
            args.setFifteenthValueIsSet(true);
        }

        if (set.get(15)) {
            args.sixteenthValue = protocol.v();
            args.setSixteenthValueIsSet(true);
        }

        if (set.get(16)) {
            args.seventeenthValue = protocol.v();
            args.setSeventeenthValueIsSet(true);
        }

    }
}
