package unnamed;

import java.io.IOException;

public final class SettingsMessage2 extends BaseMessage {
    public static final MessageParser defaultOption = new MessageParser(2);
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final Bytes unknownFields;
    public ItemMessage firstItem;
    public EntryMessage secondItem;
    public EntryMessage thirdItem;
    public EntryMessage fourthItem;
    public EntryMessage fifthItem;
    // presence bits: 1, 2, 4, 8 and 16 for fields 1 to 5
    public int bitField0;

    public SettingsMessage2(CodedReader readMap, ExtensionLookup extensionOut) throws InvalidMessageException {
        this.firstItem = ItemMessage.DEFAULT_INSTANCE;
        this.secondItem = EntryMessage.DEFAULT_INSTANCE;
        this.thirdItem = EntryMessage.DEFAULT_INSTANCE;
        this.fourthItem = EntryMessage.DEFAULT_INSTANCE;
        this.fifthItem = EntryMessage.DEFAULT_INSTANCE;

        BytesOutput writePool;
        writePool = new BytesOutput();
        CodedWriter eventData = CodedWriter.newInstance(writePool, 1);

        try {
            boolean running = false;
            while (!running) {
                try {
                    int evt = readMap.readTag();
                    switch (evt) {
                        case 0:
                            running = true;
                            break;
                        case 10:
                            SectionBuilder fsBuilder = null;
                            if ((bitField0 & 1) == 1) {
                                fsBuilder = new SectionBuilder(0);
                                fsBuilder.mergeItem(firstItem);
                            }
                            firstItem = (ItemMessage) readMap.readMessage(ItemMessage.PARSER, extensionOut);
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
                            secondItem = (EntryMessage) readMap.readMessage(EntryMessage.PARSER, extensionOut);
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
                            thirdItem = (EntryMessage) readMap.readMessage(EntryMessage.PARSER, extensionOut);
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
                            fourthItem = (EntryMessage) readMap.readMessage(EntryMessage.PARSER, extensionOut);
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
                            fifthItem = (EntryMessage) readMap.readMessage(EntryMessage.PARSER, extensionOut);
                            if (fvdBuilder != null) {
                                fvdBuilder.mergeEntry(fifthItem);
                                fifthItem = fvdBuilder.buildEntry();
                            }
                            this.bitField0 |= 16;
                            break;

                        default:
                            if (!readMap.skipField(evt, eventData)) {
                                running = true;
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
            try {
                eventData.flush();
            } catch (IOException ignored) {
                ;
            } finally {
                this.unknownFields = writePool.toBytes();
            }

        }
    }

    @Override
    public final boolean isInitialized() {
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
    public final void writeTo(CodedWriter writeMap) {
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            writeMap.writeMessage(1, this.firstItem);
        }

        if ((this.bitField0 & 2) == 2) {
            writeMap.writeMessage(2, this.secondItem);
        }

        if ((this.bitField0 & 4) == 4) {
            writeMap.writeMessage(3, this.thirdItem);
        }

        if ((this.bitField0 & 8) == 8) {
            writeMap.writeMessage(4, this.fourthItem);
        }

        if ((this.bitField0 & 16) == 16) {
            writeMap.writeMessage(5, this.fifthItem);
        }

        writeMap.writeBytes(this.unknownFields);
    }

    public final boolean hasThirdItem() {
        return (this.bitField0 & 4) == 4;
    }

    public SettingsMessage2() {
        unknownFields = Bytes.EMPTY;
    }

    public SettingsMessage2(SettingsMessage2Builder builder) {
        this.unknownFields = builder.unknownFields;
    }

    static {
        DEFAULT_INSTANCE.firstItem = ItemMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.secondItem = EntryMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.thirdItem = EntryMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.fourthItem = EntryMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.fifthItem = EntryMessage.DEFAULT_INSTANCE;
    }
}
