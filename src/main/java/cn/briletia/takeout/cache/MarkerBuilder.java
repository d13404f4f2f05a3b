/*
 * Collects map data items, labels and display fields through chained setters, then turns the items
 * into map overlays. buildOverlays picks a layout from the item count. One item draws pins for its
 * own kind. Two items pair an IllegalParkingInfo with one of its addresses so that address is
 * highlighted. More than two become numbered rank pins whose kind follows rankType. Overlays are
 * appended rather than replaced, so a second buildOverlays without clear adds a second set.
 */
package cn.briletia.takeout.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import cn.briletia.map.model.MarkerAnchor;
import cn.briletia.rpc.CheckPoint;
import cn.briletia.rpc.IllegalParkingAddress;
import cn.briletia.rpc.IllegalParkingInfo;
import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.model.Violation;
import cn.briletia.takeout.R;
import cn.briletia.takeout.util.BitmapStamper;
import cn.briletia.takeout.util.MapUtils;
import cn.briletia.takeout.util.TakeoutTextHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarkerBuilder implements Serializable {
    public static final Parcelable.Creator<MarkerBuilder> CREATOR = new MarkerBuilderCreator();

    /**
     * Input to buildOverlays, where order matters: the element at index 0 picks the single and
     * pair cases, and in the rank case an element's position sets its number.
     */
    public List<Serializable> items = new ArrayList<>();
    /**
     * Output of buildOverlays, holding whatever MapUtils returns, kept as plain Object.
     */
    public List<Object> overlays = new ArrayList<Object>();
    public List<MarkerLabel> labels = new ArrayList<>();
    public int type;
    public int rank;
    public int count;
    public String title;
    public String subtitle;
    /**
     * Numbered rank flags created in buildOverlays, kept so clear can recycle them.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Read only when there are more than two items; any other rank type still creates flags but
     * adds no overlays.
     */
    public MessageType rankType;


    /**
     * Private, so instances come only from of() or the Parcel constructor.
     */
    private MarkerBuilder(MessageType rankType) {
        this.rankType = rankType;
    }

    /**
     * Reads type, rank, count, title, subtitle and labels in this order, so the writing side must
     * use the same order. items, overlays and bitmaps stay empty, and rankType stays null.
     */
    MarkerBuilder(Parcel restore) {
        type = restore.readInt();
        rank = restore.readInt();
        count = restore.readInt();
        title = restore.readString();
        subtitle = restore.readString();
        labels = restore.readArrayList(null);
    }

    public static MarkerBuilder of(MessageType rankType) {
        return new MarkerBuilder(rankType);
    }

    public MarkerBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * A null label is dropped, so labels never holds null from this path.
     */
    public MarkerBuilder addLabel(MarkerLabel label) {
        if (label != null) {
            labels.add(label);
        }
        return this;
    }

    public MarkerBuilder addItem(Serializable item) {
        if (item != null) {
            items.add(item);
        }
        return this;
    }

    public MarkerBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Unlike addItem, this does not filter nulls: null elements are added as they are, and a null
     * list throws from addAll.
     */
    public MarkerBuilder addItems(List _items) {
        items.addAll(_items);
        return this;
    }

    /**
     * Recycles the tracked flag bitmaps before forgetting them. type, rank, count, title, subtitle
     * and rankType keep their values.
     */
    public void clear() {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();

        items.clear();
        overlays.clear();
        labels.clear();
    }

    /**
     * Does nothing when items is empty, and adds nothing when the first item is of an unlisted
     * type.
     */
    public void buildOverlays(Context context) {
        if (!items.isEmpty()) {
            Object obj = items.get(0);

            if (items.size() == 1) {
                if (obj instanceof IllegalParkingInfo) {

                    MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.952f, 0f, 0f);
                    List<IllegalParkingAddress> addresses = ((IllegalParkingInfo) obj).getAddresses();
                    if (addresses != null && !addresses.isEmpty()) {
                        for (int i = 0; i < addresses.size(); i++) {
                            // Every address of the info gets the same plain no-parking drawable
                            // and no custom bitmap.
                            overlays.add(MapUtils.createRouteOverlay(addresses.get(i), R.drawable.pin_noparking, null, anchor, null));
                        }
                    }
                } else if (obj instanceof IllegalParkingAddress) {

                    MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.942f, 0.0f, 0f);
                    IllegalParkingAddress localAddress = ((IllegalParkingAddress) obj);
                    int count = localAddress.getRecentViolationCount();
                    BitmapStamper helper = BitmapStamper.getInstance(context);
                    // Stamps the address's recent count onto a pin bitmap. This bitmap is not
                    // added to bitmaps.
                    Bitmap bitmap = helper.createPinBitmap("被贴人数", count);

                    overlays.add(MapUtils.createRouteOverlay((IllegalParkingAddress) obj, 0, bitmap, anchor, null));
                } else if (obj instanceof CheckPoint) {

                    MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.976f, 0.25f, 0f);

                    CheckPoint checkPoint = ((CheckPoint) obj);
                    int count = checkPoint.getTotalViolationCount();
                    BitmapStamper helper = BitmapStamper.getInstance(context);
                    Bitmap bitmap = helper.createPinBitmap("违章人数", count);

                    overlays.add(MapUtils.createOverlay((CheckPoint) obj, 0, bitmap, anchor, false, null));

                } else if (obj instanceof Violation) {
                    MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.976f, 0.25f, 0f);

                    Violation record = ((Violation) obj);
                    // A violation without a valid location adds no overlay at all.
                    if (TakeoutTextHelper.isLocationValid(record)) {
                        int count = record.getViolationCount();
                        BitmapStamper helper = BitmapStamper.getInstance(context);
                        Bitmap bitmap = helper.createPinBitmap("违章人数", count);
                        overlays.add(MapUtils.createOverlay(TakeoutTextHelper.toGeoPoint(record), 0, bitmap, anchor, false, null));
                    }
                }

            } else if (items.size() == 2) {

                // an info with its addresses, the given address is highlighted
                MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.952f, 0.0f, 0f);

                // If the first item is neither type, both stay null and no overlay is added.
                IllegalParkingInfo info = null;
                IllegalParkingAddress address = null;

                if (obj instanceof IllegalParkingInfo) {
                    info = (IllegalParkingInfo) obj;
                    address = (IllegalParkingAddress) items.get(1);
                } else if (obj instanceof IllegalParkingAddress) {
                    info = (IllegalParkingInfo) items.get(1);
                    address = (IllegalParkingAddress) obj;
                }

                if (info != null) {
                    List<IllegalParkingAddress> addresses = info.getAddresses();
                    if (addresses != null && !addresses.isEmpty()) {
                        for (int i = 0; i < addresses.size(); i++) {
                            // Example: an info with three addresses where the second matches: the
                            // overlays are pin, selected pin, pin, in list order.
                            if (addresses.get(i).isEqualTo(address)) {
                                overlays.add(MapUtils.createRouteOverlay(addresses.get(i), R.drawable.pin_noparking_select, null, anchor, null));
                            } else {
                                overlays.add(MapUtils.createRouteOverlay(addresses.get(i), R.drawable.pin_noparking, null, anchor, null));
                            }
                        }
                    }
                }

            } else if (items.size() > 2) {
                // rank list: numbered pins
                MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.965f, 0.084f, 0f);
                for (int index = 0; index < items.size(); index++) {
                    // Numbers start at 1, so items at indexes 0, 1 and 2 get flags 1, 2 and 3.
                    Bitmap bitmap = BitmapStamper.getInstance(context).drawNumberFlag(index + 1);
                    bitmaps.add(bitmap);

                    if (rankType == MessageType.HOT_ILLEGAL_PARKING_ADDRESS_RANKLIST) {
                        overlays.add(MapUtils.createRouteOverlay((IllegalParkingAddress) items.get(index), 0, bitmap, anchor, null));
                    } else if (rankType == MessageType.HOT_CHECK_POINT_RANKLIST) {
                        overlays.add(MapUtils.createOverlay((CheckPoint) items.get(index), 0, bitmap, anchor, false, null));
                    }
                }

            }

        }
    }

    public MarkerBuilder setRank(int rank) {
        this.rank = rank;
        return this;
    }

    public MarkerBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public MarkerBuilder setCount(int count) {
        this.count = count;
        return this;
    }
}
