/*
 * Draws a number string as a horizontal row of ImageViews, one per character, using images in
 * place of text. setNumber maps each character to a code that indexes mNumberRes, where 0-9 are
 * digits and 10-15 are the ten-thousand sign, point, slash, colon, plus and comma. It adds
 * ImageViews when the value is longer than the current row and hides any extra ones. numberType
 * comes from XML or setNumberType and picks the digit image set in initNumber, while every type
 * shares the same white symbol images. For TYPE_RED, short values are drawn from a separate red
 * digit set.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivotia.game.R;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class NumberView extends LinearLayout {

    /**
     * Symbol characters that setNumber recognises; each maps to a fixed code past the ten digits.
     */
    private static final String CHAR_SLASH = "/";
    private static final String CHAR_POINT = ".";
    private static final String CHAR_10K = "万";
    private static final String CHAR_POINT_TOW = ":";
    private static final String CHAR_PLUS = "+";
    private static final String CHAR_COMMA = ",";

    /**
     * Values for numberType; any value initNumber does not match, including TYPE_WHITE and
     * TYPE_RED, gets the white digit images.
     */
    private static final int TYPE_WHITE = 0;
    public static final int TYPE_BLUE = 1;
    public static final int TYPE_RED = 2;
    public static final int TYPE_INVITE = 3;
    public static final int TYPE_REWARD = 4;
    public static final int TYPE_STROKE = 5;
    public static final int TYPE_CARD_SUPER = 6;
    public static final int TYPE_CARD_SUPER_MONTH = 7;//超级月卡
    public static final int TYPE_CARD_QUARTER = 8;//季卡
    public static final int TYPE_CARD_YEAR_HALF = 9;//半年卡
    public static final int TYPE_CARD_YEAR = 10;//年卡
    public static final int TYPE_CARD_LIFE = 11;//终生卡

    private Context mContext;
    /**
     * Image ids indexed by glyph code: positions 0-9 hold the current type's digits and 10-15 the
     * shared symbols in the order setNumber's codes expect. Rebuilt on every initNumber call.
     */
    private List<Integer> mNumberRes;
    /**
     * Ten red digit images, built only when numberType is TYPE_RED; null until then, which
     * setNumber checks.
     */
    private List<Integer> mNumberRedRes;
    /**
     * Value last passed to setNumber, kept as given before CoinUtils formatting or the negative
     * clamp.
     */
    private String number = "0";

    private int numberType;

    /**
     * With no attributes numberType stays 0, so the white digit images are used.
     */
    public NumberView(Context context) {
        super(context);
        init(context);
    }

    public NumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the first attribute of the NumberView styleable as the type, defaulting to 0
        // (white); it is assigned before init so initNumber builds the matching image set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberView);
        int numberType = typedArray.getInt(0, 0);
        this.numberType = numberType;
        typedArray.recycle();
        init(context);
    }

    /**
     * Returns the raw stored value, so after setNumber("-5") this gives "-5" while the view shows
     * 0.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        setNumber(number, false);
    }

    /**
     * When keepPoint is true the value skips CoinUtils.getMaxShowCoinW and is drawn as given.
     * Example: "1.5万" becomes codes [1, 11, 5, 10], shown as four visible images: 1, point, 5 and
     * the ten-thousand sign.
     */
    public void setNumber(String value, boolean keepPoint) {
        this.number = value;
        if (!keepPoint) {
            value = CoinUtils.getMaxShowCoinW(value);
        }

        // Any value starting with a minus sign is shown as a single 0; the stored number keeps the
        // original.
        if (value.startsWith("-")) {
            value = "0";
        }
        List<Integer> numberList = new ArrayList<>();
        for (int i = 0; i < value.length(); i++) {
            String text = String.valueOf(value.charAt(i));
            if (TextUtils.equals(CHAR_SLASH, text)) {
                numberList.add(12);
            } else if (TextUtils.equals(CHAR_POINT, text)) {
                numberList.add(11);
            } else if (TextUtils.equals(CHAR_10K, text)) {
                numberList.add(10);
            } else if (TextUtils.equals(CHAR_POINT_TOW, text)) {
                numberList.add(13);
            } else if (TextUtils.equals(CHAR_PLUS, text)) {
                numberList.add(14);
            } else if (TextUtils.equals(CHAR_COMMA, text)) {
                numberList.add(15);
            } else {
                numberList.add(NumberUtils.getIntValue(text));
            }
        }
        // Children are only ever added, never removed, so the row grows to the longest value shown
        // so far and is reused after that.
        if (numberList.size() > getChildCount()) {
            for (int i = getChildCount(); i < numberList.size(); i++) {
                addView(generateNumber());
            }
        }

        // Red digits apply only for TYPE_RED with one glyph, or two glyphs that read 10 or start
        // with 0: "7", "10" and "05" are red, while "12" is not.
        boolean isRed = (numberType == TYPE_RED) && (numberList.size() == 1
                || (numberList.size() == 2 && ((numberList.get(0) == 1 && numberList.get(1) == 0) || numberList.get(0) == 0)));
        int valueSize = numberList.size();
        int childCount = getChildCount();
        // Walks every child: the first valueSize children show their glyph, and the rest are set
        // to GONE so they take no width in the row.
        for (int i = 0; i < childCount; i++) {
            ImageView childAt = (ImageView) getChildAt(i);
            if (i < valueSize) {
                childAt.setVisibility(VISIBLE);
                // The null check covers the setNumber call inside initNumber, which runs before
                // mNumberRedRes is built.
                if (isRed && mNumberRedRes != null) {
                    childAt.setImageResource(mNumberRedRes.get(numberList.get(i)));
                } else {
                    childAt.setImageResource(mNumberRes.get(numberList.get(i)));
                }
            } else {
                childAt.setVisibility(GONE);
            }
        }

        invalidate();
    }

    /**
     * Each glyph view fills the row height and, with adjustViewBounds, takes its width from the
     * image's aspect ratio.
     */
    private ImageView generateNumber() {
        ImageView imageView = new ImageView(mContext);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(lp);
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    /**
     * Rebuilds the image lists for the new type. initNumber also calls setNumber with an empty
     * string, which hides every glyph and replaces the stored number, so callers set the value
     * again afterwards.
     */
    public void setNumberType(int numberType) {
        this.numberType = numberType;
        initNumber();
        invalidate();
    }

    /**
     * mContext is assigned before initNumber because setNumber can call generateNumber, which
     * builds views with it.
     */
    private void init(Context context) {
        this.mContext = context;
        setOrientation(HORIZONTAL);
        initNumber();
    }

    /**
     * Fills positions 0-9 with the type's digit images, then appends the six shared symbol images
     * at the positions setNumber's codes 10-15 point to.
     */
    private void initNumber() {
        mNumberRes = new ArrayList<>();
        if (numberType == TYPE_INVITE) {
            mNumberRes.add(R.drawable.number_0_invite);
            mNumberRes.add(R.drawable.number_1_invite);
            mNumberRes.add(R.drawable.number_2_invite);
            mNumberRes.add(R.drawable.number_3_invite);
            mNumberRes.add(R.drawable.number_4_invite);
            mNumberRes.add(R.drawable.number_5_invite);
            mNumberRes.add(R.drawable.number_6_invite);
            mNumberRes.add(R.drawable.number_7_invite);
            mNumberRes.add(R.drawable.number_8_invite);
            mNumberRes.add(R.drawable.number_9_invite);
        } else if (numberType == TYPE_BLUE) {
            mNumberRes.add(R.drawable.number_blue0);
            mNumberRes.add(R.drawable.number_blue1);
            mNumberRes.add(R.drawable.number_blue2);
            mNumberRes.add(R.drawable.number_blue3);
            mNumberRes.add(R.drawable.number_blue4);
            mNumberRes.add(R.drawable.number_blue5);
            mNumberRes.add(R.drawable.number_blue6);
            mNumberRes.add(R.drawable.number_blue7);
            mNumberRes.add(R.drawable.number_blue8);
            mNumberRes.add(R.drawable.number_blue9);
        } else if (numberType == TYPE_REWARD) {
            mNumberRes.add(R.drawable.number_0_reward);
            mNumberRes.add(R.drawable.number_1_reward);
            mNumberRes.add(R.drawable.number_2_reward);
            mNumberRes.add(R.drawable.number_3_reward);
            mNumberRes.add(R.drawable.number_4_reward);
            mNumberRes.add(R.drawable.number_5_reward);
            mNumberRes.add(R.drawable.number_6_reward);
            mNumberRes.add(R.drawable.number_7_reward);
            mNumberRes.add(R.drawable.number_8_reward);
            mNumberRes.add(R.drawable.number_9_reward);
        } else if (numberType == TYPE_STROKE) {
            mNumberRes.add(R.drawable.number_0_stroke);
            mNumberRes.add(R.drawable.number_1_stroke);
            mNumberRes.add(R.drawable.number_2_stroke);
            mNumberRes.add(R.drawable.number_3_stroke);
            mNumberRes.add(R.drawable.number_4_stroke);
            mNumberRes.add(R.drawable.number_5_stroke);
            mNumberRes.add(R.drawable.number_6_stroke);
            mNumberRes.add(R.drawable.number_7_stroke);
            mNumberRes.add(R.drawable.number_8_stroke);
            mNumberRes.add(R.drawable.number_9_stroke);
        } else if (numberType == TYPE_CARD_SUPER) {
            mNumberRes.add(R.drawable.number_0_card_super);
            mNumberRes.add(R.drawable.number_1_card_super);
            mNumberRes.add(R.drawable.number_2_card_super);
            mNumberRes.add(R.drawable.number_3_card_super);
            mNumberRes.add(R.drawable.number_4_card_super);
            mNumberRes.add(R.drawable.number_5_card_super);
            mNumberRes.add(R.drawable.number_6_card_super);
            mNumberRes.add(R.drawable.number_7_card_super);
            mNumberRes.add(R.drawable.number_8_card_super);
            mNumberRes.add(R.drawable.number_9_card_super);
        } else if (numberType == TYPE_CARD_SUPER_MONTH) {
            mNumberRes.add(R.drawable.number_0_card_super_month);
            mNumberRes.add(R.drawable.number_1_card_super_month);
            mNumberRes.add(R.drawable.number_2_card_super_month);
            mNumberRes.add(R.drawable.number_3_card_super_month);
            mNumberRes.add(R.drawable.number_4_card_super_month);
            mNumberRes.add(R.drawable.number_5_card_super_month);
            mNumberRes.add(R.drawable.number_6_card_super_month);
            mNumberRes.add(R.drawable.number_7_card_super_month);
            mNumberRes.add(R.drawable.number_8_card_super_month);
            mNumberRes.add(R.drawable.number_9_card_super_month);
        } else if (numberType == TYPE_CARD_QUARTER) {
            mNumberRes.add(R.drawable.number_0_card_quarter);
            mNumberRes.add(R.drawable.number_1_card_quarter);
            mNumberRes.add(R.drawable.number_2_card_quarter);
            mNumberRes.add(R.drawable.number_3_card_quarter);
            mNumberRes.add(R.drawable.number_4_card_quarter);
            mNumberRes.add(R.drawable.number_5_card_quarter);
            mNumberRes.add(R.drawable.number_6_card_quarter);
            mNumberRes.add(R.drawable.number_7_card_quarter);
            mNumberRes.add(R.drawable.number_8_card_quarter);
            mNumberRes.add(R.drawable.number_9_card_quarter);
        } else if (numberType == TYPE_CARD_YEAR_HALF) {
            mNumberRes.add(R.drawable.number_0_card_year_half);
            mNumberRes.add(R.drawable.number_1_card_year_half);
            mNumberRes.add(R.drawable.number_2_card_year_half);
            mNumberRes.add(R.drawable.number_3_card_year_half);
            mNumberRes.add(R.drawable.number_4_card_year_half);
            mNumberRes.add(R.drawable.number_5_card_year_half);
            mNumberRes.add(R.drawable.number_6_card_year_half);
            mNumberRes.add(R.drawable.number_7_card_year_half);
            mNumberRes.add(R.drawable.number_8_card_year_half);
            mNumberRes.add(R.drawable.number_9_card_year_half);
        } else if (numberType == TYPE_CARD_YEAR) {
            mNumberRes.add(R.drawable.number_0_card_year);
            mNumberRes.add(R.drawable.number_1_card_year);
            mNumberRes.add(R.drawable.number_2_card_year);
            mNumberRes.add(R.drawable.number_3_card_year);
            mNumberRes.add(R.drawable.number_4_card_year);
            mNumberRes.add(R.drawable.number_5_card_year);
            mNumberRes.add(R.drawable.number_6_card_year);
            mNumberRes.add(R.drawable.number_7_card_year);
            mNumberRes.add(R.drawable.number_8_card_year);
            mNumberRes.add(R.drawable.number_9_card_year);
        } else if (numberType == TYPE_CARD_LIFE) {
            mNumberRes.add(R.drawable.number_0_card_life);
            mNumberRes.add(R.drawable.number_1_card_life);
            mNumberRes.add(R.drawable.number_2_card_life);
            mNumberRes.add(R.drawable.number_3_card_life);
            mNumberRes.add(R.drawable.number_4_card_life);
            mNumberRes.add(R.drawable.number_5_card_life);
            mNumberRes.add(R.drawable.number_6_card_life);
            mNumberRes.add(R.drawable.number_7_card_life);
            mNumberRes.add(R.drawable.number_8_card_life);
            mNumberRes.add(R.drawable.number_9_card_life);
        } else {
            mNumberRes.add(R.drawable.number_0_white);
            mNumberRes.add(R.drawable.number_1_white);
            mNumberRes.add(R.drawable.number_2_white);
            mNumberRes.add(R.drawable.number_3_white);
            mNumberRes.add(R.drawable.number_4_white);
            mNumberRes.add(R.drawable.number_5_white);
            mNumberRes.add(R.drawable.number_6_white);
            mNumberRes.add(R.drawable.number_7_white);
            mNumberRes.add(R.drawable.number_8_white);
            mNumberRes.add(R.drawable.number_9_white);
        }
        // Positions 10 to 15 are the ten-thousand sign, point, slash, colon, plus and comma;
        // reordering them breaks the codes assigned in setNumber.
        mNumberRes.add(R.drawable.number_10k_white);
        mNumberRes.add(R.drawable.number_point_white);
        mNumberRes.add(R.drawable.number_slash_white);
        mNumberRes.add(R.drawable.number_point_two);
        mNumberRes.add(R.drawable.number_plus_white);
        mNumberRes.add(R.drawable.number_comm_white);
        // Clears the display using the new image list before the red list exists.
        setNumber("");
        // The red digit images cover codes 0-9 only.
        if (numberType == TYPE_RED) {
            mNumberRedRes = new ArrayList<>(10);
            mNumberRedRes.add(R.drawable.number_red0);
            mNumberRedRes.add(R.drawable.number_red1);
            mNumberRedRes.add(R.drawable.number_red2);
            mNumberRedRes.add(R.drawable.number_red3);
            mNumberRedRes.add(R.drawable.number_red4);
            mNumberRedRes.add(R.drawable.number_red5);
            mNumberRedRes.add(R.drawable.number_red6);
            mNumberRedRes.add(R.drawable.number_red7);
            mNumberRedRes.add(R.drawable.number_red8);
            mNumberRedRes.add(R.drawable.number_red9);
        }
    }
}
