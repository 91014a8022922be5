/*
 * A message with five optional sub-message fields plus preserved unknown fields. The parsing
 * constructor reads tags until the end of input. Each known field is merged into any earlier value
 * for that field, and its presence bit is set; anything else is copied into unknownFields.
 * getSerializedSize sums the sizes of present fields and unknown bytes once and caches the total.
 * writeTo writes the present fields in field-number order and then the unknown bytes unchanged.
 * DEFAULT_INSTANCE gets its item fields filled by the static block at the end, which runs after
 * the instance is created.
 */
package unnamed;

import java.io.IOException;

public final class SettingsMessage2 extends BaseMessage {
    public static final MessageParser defaultOption = new MessageParser(2);
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize: -1 means not yet computed. Once set, later changes to the
     * public fields do not update it.
     */
    public int memoizedSize = -1;
    /**
     * Raw bytes of fields this class does not recognize, kept so that they survive a parse and
     * write round trip.
     */
    public final Bytes unknownFields;
    public ItemMessage firstItem;
    public EntryMessage secondItem;
    public EntryMessage thirdItem;
    public EntryMessage fourthItem;
    public EntryMessage fifthItem;
    // presence bits: 1, 2, 4, 8 and 16 for fields 1 to 5
    public int bitField0;

    public SettingsMessage2(CodedReader input, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        this.firstItem = ItemMessage.DEFAULT_INSTANCE;
        this.secondItem = EntryMessage.DEFAULT_INSTANCE;
        this.thirdItem = EntryMessage.DEFAULT_INSTANCE;
        this.fourthItem = EntryMessage.DEFAULT_INSTANCE;
        this.fifthItem = EntryMessage.DEFAULT_INSTANCE;

        BytesOutput unknownFieldsOutput = new BytesOutput();
        // Unknown fields are copied through this writer into unknownFieldsOutput while parsing.
        CodedWriter unknownFieldsWriter = CodedWriter.newInstance(unknownFieldsOutput, 1);

        try {
            boolean done = false;
            while (!done) {
                try {
                    // Each tag packs the field number shifted left by three with wire type 2.
                    // Field 1 gives 10, field 2 gives 18, and so on up to field 5, which gives 42.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the input is exhausted, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        case 10:
                            SectionBuilder fsBuilder = null;
                            // If field 1 was already seen, the earlier value is merged with the
                            // new one instead of being replaced. Two occurrences therefore
                            // combine, and later values win where they overlap.
                            if ((bitField0 & 1) == 1) {
                                fsBuilder = new SectionBuilder(0);
                                fsBuilder.mergeItem(firstItem);
                            }
                            firstItem = (ItemMessage) input.readMessage(ItemMessage.PARSER, extensionRegistry);
                            if (fsBuilder != null) {
                                fsBuilder.mergeItem(firstItem);
                                firstItem = fsBuilder.buildItem();
                            }

                            this.bitField0 |= 1;
                            break;

                        case 18:
                            SectionBuilder ssBuilder = null;
                            if ((bitField0 & 2) == 2) {
                                ssBuilder = EntryMessage.newBuilder(secondItem);
                            }
                            secondItem = (EntryMessage) input.readMessage(EntryMessage.PARSER, extensionRegistry);
                            if (ssBuilder != null) {
                                ssBuilder.mergeEntry(secondItem);
                                secondItem = ssBuilder.buildEntry();
                            }
                            this.bitField0 |= 2;
                            break;

                        case 26:
                            SectionBuilder tsBuilder = null;
                            if ((bitField0 & 4) == 4) {
                                tsBuilder = EntryMessage.newBuilder(thirdItem);
                            }
                            thirdItem = (EntryMessage) input.readMessage(EntryMessage.PARSER, extensionRegistry);
                            if (tsBuilder != null) {
                                tsBuilder.mergeEntry(thirdItem);
                                thirdItem = tsBuilder.buildEntry();
                            }
                            this.bitField0 |= 4;
                            break;

                        case 34:
                            SectionBuilder fosBuilder = null;
                            if ((bitField0 & 8) == 8) {
                                fosBuilder = EntryMessage.newBuilder(fourthItem);
                            }
                            fourthItem = (EntryMessage) input.readMessage(EntryMessage.PARSER, extensionRegistry);
                            if (fosBuilder != null) {
                                fosBuilder.mergeEntry(fourthItem);
                                fourthItem = fosBuilder.buildEntry();
                            }
                            this.bitField0 |= 8;
                            break;

                        case 42:
                            SectionBuilder fvdBuilder = null;
                            if ((bitField0 & 16) == 16) {
                                fvdBuilder = EntryMessage.newBuilder(fifthItem);
                            }
                            fifthItem = (EntryMessage) input.readMessage(EntryMessage.PARSER, extensionRegistry);
                            if (fvdBuilder != null) {
                                fvdBuilder.mergeEntry(fifthItem);
                                fifthItem = fvdBuilder.buildEntry();
                            }
                            this.bitField0 |= 16;
                            break;

                        default:
                            // Unrecognized tags are copied into the unknown-field stream. A false
                            // return from skipField ends parsing.
                            if (!input.skipField(tag, unknownFieldsWriter)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidMessageException e) {
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        } finally {
            // The finally block assigns the final unknownFields field even when parsing throws. A
            // failed flush is ignored, and whatever bytes were written are kept.
            try {
                unknownFieldsWriter.flush();
            } catch (IOException ignored) {
                ;
            } finally {
                this.unknownFields = unknownFieldsOutput.toBytes();
            }

        }
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the result is always true. The cache is set to 1 on the first
        // call.
        byte isValid;
        if (this.memoizedIsInitialized == 1) {
            isValid = 1;
        } else {
            isValid = 1;
            this.memoizedIsInitialized = 1;
        }

        return isValid != 0;
    }

    @Override
    public final int getSerializedSize() {
        // Computed once. For example, with only fields 1 and 3 present, the total is their two
        // message sizes plus the unknown-field byte count.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            int total = 0;
            if ((this.bitField0 & 1) == 1) {
                total += CodedWriter.messageSize(1, this.firstItem);
            }

            if ((this.bitField0 & 2) == 2) {
                total += CodedWriter.messageSize(2, this.secondItem);
            }

            if ((this.bitField0 & 4) == 4) {
                total += CodedWriter.messageSize(3, this.thirdItem);
            }

            if ((this.bitField0 & 8) == 8) {
                total += CodedWriter.messageSize(4, this.fourthItem);
            }

            if ((this.bitField0 & 16) == 16) {
                total += CodedWriter.messageSize(5, this.fifthItem);
            }

            total += this.unknownFields.size();
            this.memoizedSize = total;
            return total;
        }
    }

    @Override
    public final BaseBuilder newBuilderForType() {
        return SettingsMessage2Builder.create();
    }

    @Override
    public final BaseBuilder toBuilder() {
        SettingsMessage2Builder builder = SettingsMessage2Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        // Called first so the size is computed and cached before any field is written.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.firstItem);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.secondItem);
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.thirdItem);
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(4, this.fourthItem);
        }

        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(5, this.fifthItem);
        }

        // Unknown fields are written last, after all known fields, exactly as they were read.
        output.writeBytes(this.unknownFields);
    }

    public final boolean hasThirdItem() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Only unknownFields is set here. The item fields stay null until assigned, which is why the
     * static block fills them for DEFAULT_INSTANCE.
     */
    public SettingsMessage2() {
        unknownFields = Bytes.EMPTY;
    }

    /**
     * Takes only the builder's unknownFields; the item fields and presence bits are not assigned
     * in this constructor.
     */
    public SettingsMessage2(SettingsMessage2Builder builder) {
        this.unknownFields = builder.unknownFields;
    }

    static {
        // Runs after DEFAULT_INSTANCE is created, so the default's five item fields refer to the
        // sub-messages' defaults instead of null.
        DEFAULT_INSTANCE.firstItem = ItemMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.secondItem = EntryMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.thirdItem = EntryMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.fourthItem = EntryMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.fifthItem = EntryMessage.DEFAULT_INSTANCE;
    }
}
