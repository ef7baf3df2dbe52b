/*
 * Circular avatar view that shows either a loaded picture or coloured initials, plus an optional
 * star badge. setImagePath and setImageResource store their input and then call setUpView, as does
 * invalidate; setUser, setUserId, setUserNames and setStarVisible only store data that the next
 * setUpView reads. setUpView refreshes the star, then picks the picture source in this order: a
 * non-blank path loaded with Glide, then a resource id, then the default image, then any drawable
 * already shown, and finally initials on a colour. Initial colours are random, but they are cached
 * in a static map keyed by user id and names.
 */
package com.vallevex.tmplcommons.library.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.vallevex.tmplcommons.library.GlideUrlNoToken;
import com.vallevex.tmplcommons.library.R;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class RoundImageView extends ConstraintLayout
{
    /**
     * Upper bound on sUserColors; once it holds this many keys, each new key evicts one existing
     * entry first.
     */
    private static final int COLOR_CACHE_SIZE = 100;
    /**
     * Static, so it is shared by every instance in the process: views showing the same id and
     * names get the same colour until that key is evicted.
     */
    private static HashMap<String, Integer> sUserColors = new HashMap<>();

    private WeakReference<Context> mContext;

    private String mImagePath;
    private Object mUser;
    private String mUserId;
    private String[] mUserNames;
    private int mImageRes;
    private int mDefaultImageSrc;
    /**
     * Stays 0 when the view is built without attributes, and 0 matches no star size, so no star
     * drawable is assigned.
     */
    private int mStarSize;
    private boolean mStarVisible;

    private CardView mRoundImageContent;
    private ImageView mRoundImageView;

    private TextView mInitialTextView;
    private ImageView mStarImageView;

    private boolean mIsLocalResource = false;
    private static final int STAR_SIZE_BIG = 2;
    private static final int STAR_SIZE_SMALL = 1;
    private boolean mHasBorder;
    /**
     * Holds a color resource id, not a color value, because addBorder resolves it through
     * ContextCompat.getColor.
     */
    int mColorResource;

    public RoundImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundImageView(Context context)
    {
        super(context);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * setWillNotDraw(false) in init is what makes a layout run this. With a 48x48 card the radius
     * becomes 24, which turns the card into a circle.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float radius = mRoundImageContent.getWidth() / 2f;
            float height = mRoundImageContent.getHeight() / 2f;
            mRoundImageContent.setRadius(Math.max(radius, height));
        }
    }

    /**
     * Every invalidate reruns setUpView, so a redraw request can also restart a Glide load or
     * reapply initials.
     */
    @Override
    public void invalidate()
    {
        setUpView();
        super.invalidate();
    }

    /*
     * User visible methods
     */

    public void setImageResource(int imageRes)
    {
        // Cancels any pending Glide load on the image view, so a late URL result cannot overwrite
        // the resource set here.
        Glide.with(getContext()).clear(mRoundImageView);
        if (imageRes == 0) { mRoundImageView.setImageDrawable(null); }
        // Clearing the path sends setUpProfileImage down the local branch, where mImageRes comes
        // first.
        mImagePath = null;
        mImageRes = imageRes;
        setUpView();
    }

    /**
     * Reads the object through reflection on its public getId, getFirstName, getLastName, getName,
     * getTitle and isBoardMember methods. A method that throws or returns null (toString then
     * throws) is skipped silently and its value stays at the default.
     */
    public void setUser(Object user)
    {
        mUser = user;

        ArrayList<String> nameArray = new ArrayList<>();
        String userId = "";
        String userName = "";
        String jobTitle = "";
        Boolean isBoardMember = false;

        if(mUser != null) {

            // Setting title or firstName + lastName or name

            Method[] methods = mUser.getClass().getMethods();

            for (Method method : methods) {
                if (method.getName().equals("getId")) {
                    try {
                        userId = method.invoke(mUser).toString();
                    } catch (Exception e) {
                    }
                }
                if (method.getName().equals("getFirstName")) {
                    try {
                        // Inserting at index 0 keeps the first name ahead of the last name
                        // whatever order getMethods returns them in.
                        nameArray.add(0, method.invoke(mUser).toString());
                    } catch (Exception e) {
                    }
                }
                if (method.getName().equals("getLastName")) {
                    try {
                        nameArray.add(method.invoke(mUser).toString());
                    } catch (Exception e) {
                    }
                }
                if (method.getName().equals("getName")) {
                    try {
                        userName = method.invoke(mUser).toString();
                    } catch (Exception e) {
                    }
                }
                if (method.getName().equals("getTitle")) {
                    try {
                        jobTitle = method.invoke(mUser).toString();
                    } catch (Exception e) {
                    }
                }
                if(method.getName().equals("isBoardMember")){
                    try{
                        isBoardMember = (Boolean) method.invoke(mUser);
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Name priority: a non-empty title alone, then first/last names, then getName passed
        // through CommonUtils.getSeparatedNames.
        if(StringUtils.isNotEmpty(jobTitle)){
            setUserNames(jobTitle);
        } else if(!nameArray.isEmpty()){
            setUserNames(nameArray.toArray(new String[0]));
        } else {
            setUserNames(CommonUtils.getSeparatedNames(userName));
        }

        setUserId(userId);
        // Boolean.TRUE.equals treats a null board flag as false. Nothing here refreshes the view,
        // so the star updates on the next setUpView.
        setStarVisible(Boolean.TRUE.equals(isBoardMember));
    }

    public void setUserId(int id)
    {
        setUserId(Integer.toString(id));
    }

    public void setUserId(String id)
    {
        mUserId = id;
    }

    public void setUserNames(String... names)
    {
        mUserNames = names;
    }

    /**
     * True only when a drawable is set and, if it is a BitmapDrawable, it still holds a bitmap.
     */
    public boolean hasImage()
    {
        Drawable imageDrawable = mRoundImageView.getDrawable();
        boolean hasImage = imageDrawable != null;
        if (hasImage && (imageDrawable instanceof BitmapDrawable)) {
            hasImage = ((BitmapDrawable)imageDrawable).getBitmap() != null;
        }

        return hasImage;
    }

    public ImageView getImageView() { return mRoundImageView; }

    public void setStarVisible(boolean starVisible) { mStarVisible = starVisible; }

    public void setDefaultImageSrc(int resource) { mDefaultImageSrc = resource; }

    public void setImagePath(String imagePath, int color) {
        setImagePath(imagePath, color, false);

    }

    /**
     * Enables the coloured ring in addBorder; color must be a color resource id. isLocalResource
     * passes the path to Glide as-is instead of wrapping it in GlideUrlNoToken.
     */
    public void setImagePath(String imagePath, int color, boolean isLocalResource)
    {
        mHasBorder = true;
        mIsLocalResource = isLocalResource;
        mColorResource = color;
        applyImagePath(imagePath);
    }

    /**
     * Turns the border off but leaves mIsLocalResource at whatever an earlier call set.
     */
    public void setImagePath(String imagePath)
    {
        mHasBorder = false;
        mColorResource = 0;
        applyImagePath(imagePath);
    }

    /*
     * Set up
     */

    private void init(Context context, AttributeSet attrs)
    {
        mContext = new WeakReference<>(context);
        LayoutInflater inflater = LayoutInflater.from(mContext.get());
        View rootView = inflater.inflate(R.layout.layout_round_image, this);


        mRoundImageContent = rootView.findViewById(R.id.round_image_view_picture_content);
        mRoundImageView = rootView.findViewById(R.id.round_image_view_picture);
        mInitialTextView = rootView.findViewById(R.id.round_image_view_initials);
        mStarImageView = rootView.findViewById(R.id.round_image_view_board_icon);

        if (attrs != null) {
            // Attribute defaults: small star, star hidden, no default image.
            TypedArray attributedValues = mContext.get().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            mStarSize = attributedValues.getInt(R.styleable.RoundImageView_starSize, STAR_SIZE_SMALL);
            mStarVisible = attributedValues.getBoolean(R.styleable.RoundImageView_starVisible, false);
            mDefaultImageSrc = attributedValues.getResourceId(R.styleable.RoundImageView_defaultImageSrc, 0);
            attributedValues.recycle();
        }

        // Resets content state to empty so the first setUpView below ends in the initials branch
        // unless a default image was given.
        mImagePath = null;
        mImageRes = 0;
        mColorResource = 0;
        mUser = null;
        mUserId = "";
        mUserNames = new String[0];

        // Force call to onDraw()
        setWillNotDraw(false);
        setUpView();
    }

    private void setUpView()
    {
        setUpStarImage();
        setUpProfileImage();
    }

    private void setUpStarImage()
    {
        boolean success = true;

        int starResource = 0;
        switch(mStarSize){
            case  STAR_SIZE_SMALL:
                starResource = R.drawable.ic_star_small;
                break;

            case STAR_SIZE_BIG:
                starResource =  R.drawable.ic_star_big;
                break;

        }

        if (mStarImageView != null) {
            // A starResource of 0 leaves the current drawable in place, but visibility is still
            // set from mStarVisible.
            if (starResource > 0) {
                try {
                    mStarImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), starResource));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    success = false;
                }
            }
            // A missing star resource hides the badge even when mStarVisible is true.
            mStarImageView.setVisibility(mStarVisible && success ? View.VISIBLE : View.GONE);
        }
    }

    private void setUpProfileImage()
    {
        // Hides the initials and clears the background colour first, so a previous initials state
        // does not show behind a new picture.
        mInitialTextView.setVisibility(View.GONE);
        mRoundImageView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        if (StringUtils.isNotBlank(mImagePath)) {

            loadImageFromUrl();

        } else {

            loadLocalOrSetInitials();

        }
    }


    private void loadImageFromUrl()
    {

        // Only this branch circle-crops, adds the border and falls back on failure; older versions
        // get a centre-inside bitmap with no fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Glide.with(getContext())
                    .asBitmap()
                    .load(mIsLocalResource ? mImagePath : new GlideUrlNoToken(mImagePath))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // On failure, fall back to the local resource or the initials.
                            // Returning true keeps Glide from applying its own failure handling to
                            // the target.
                            loadLocalOrSetInitials();
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide go on to deliver the bitmap to
                            // setResource below.
                            return false;
                        }
                    })
                    .apply(RequestOptions.circleCropTransform())
                    .into(new BitmapImageViewTarget(mRoundImageView) {

                        @Override
                        protected void setResource(Bitmap resource) {

                            Resources res = getContext().getResources();
                            Bitmap bitmapToSet = resource;

                            if(mHasBorder){
                               // A 100x80 bitmap comes back as 108x88 with a ring drawn, before it
                               // is made circular.
                               bitmapToSet =  addBorder(resource, getContext());
                            }

                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(res, bitmapToSet);
                            circularBitmapDrawable.setCircular(true);
                            mRoundImageView.setImageDrawable(circularBitmapDrawable);

                        }
                    });

        } else {

            Glide.with(getContext())
                    .asBitmap()
                    .load(mIsLocalResource ? mImagePath : new GlideUrlNoToken(mImagePath))
                    .apply(RequestOptions.centerInsideTransform())
                    .into(new BitmapImageViewTarget(mRoundImageView));

        }
    }

    /**
     * Falls back in order: explicit resource, then default image, then a drawable already shown is
     * kept, and only then initials.
     */
    private void loadLocalOrSetInitials() {
        if (mImageRes != 0)
        {
            mRoundImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), mImageRes));
        }
        else if(mDefaultImageSrc != 0){
            mRoundImageView.setImageResource(mDefaultImageSrc);
        }
        else if(!hasImage())
        {
            setInitials();
        }
    }

    private void setInitials()
    {
        mInitialTextView.setVisibility(View.VISIBLE);
        mRoundImageView.setImageDrawable(null);
        // The background colour comes from getUserColor, so an empty id with no names gives a
        // transparent background.
        mRoundImageView.setBackgroundColor(getUserColor());
        mInitialTextView.setText(getInitials());
    }

    /*
     * Helpers
     */

    public String getInitials()
    {
        // Takes the first character of each trimmed, non-blank name; for ["ann", " lee "] this
        // gives "AL".
        StringBuilder sb = new StringBuilder();
        for (String name : mUserNames) {
            if (name.trim().length() > 0) {
                sb.append(name.trim().charAt(0));
            }
        }

        // No usable names yields "?".
        if (StringUtils.isBlank(sb)) {
            sb.append("?");
        }

        return sb.toString().toUpperCase();
    }

    private Bitmap addBorder(Bitmap srcBitmap,Context context) {

        // Replaces the view's stored context with the one passed in, which the color lookup below
        // then uses.
        mContext = new WeakReference<>(context);

        Bitmap bitmapRounded = null;

        if (srcBitmap != null) {

            int bitmapWidth = srcBitmap.getWidth();
            int bitmapHeight = srcBitmap.getHeight();
            // The radius is half the shorter side, so the circle fits inside a non-square bitmap.
            int size = Math.min(bitmapHeight/2,bitmapWidth/2);

            // The 8-pixel growth leaves a 4-pixel margin on every side; everything is drawn offset
            // by 4 so the 3-pixel stroke stays inside the canvas.
            bitmapRounded = Bitmap.createBitmap(bitmapWidth + 8, bitmapHeight + 8, Bitmap
                    .Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            Canvas canvas = new Canvas(bitmapRounded);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(bitmapWidth/2+4.0f, bitmapHeight/2+4.0f, size, paint);
            // SRC_IN keeps the source only where the filled circle was drawn, which clips the
            // picture to that circle.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(srcBitmap, 4.0f, 4.0f, paint);
            paint.setXfermode(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(mContext.get(),mColorResource));
            paint.setStrokeWidth(3.0f);
            canvas.drawCircle(bitmapWidth/2+4.0f, bitmapHeight/2+4.0f, size, paint);
        }
        // Null when srcBitmap is null.
        return bitmapRounded;

    }

    /**
     * The cache key is the id followed by each name with a leading space; id "42" and names
     * ["Ann","Lee"] give "42 Ann Lee". An empty id still gives a non-blank key such as " Ann".
     */
    public Integer getUserColor()
    {

        StringBuilder initials = new StringBuilder();
        if (StringUtils.isNotBlank(mUserId)) {
            initials.append(mUserId);
        }
        for (String name : mUserNames) {
            initials.append(" ").append(name);
        }

        String initialString = initials.toString();

        if (StringUtils.isBlank(initialString)) {
            return ContextCompat.getColor(getContext(), android.R.color.transparent);
        }

        if (sUserColors.get(initialString) != null) {
            return sUserColors.get(initialString);
        }

        Integer colorInt = getImageColor();

        if (sUserColors.size() >= COLOR_CACHE_SIZE) {
            // Removes whichever key a HashMap iterator yields first, which need not be the oldest.
            sUserColors.remove(sUserColors.entrySet().iterator().next().getKey());
        }

        sUserColors.put(initialString, colorInt);

        return colorInt;
    }

    /**
     * One channel is 100..255, a second is 100..199, and the third is 0, which gives a bright,
     * saturated colour.
     */
    private Integer getImageColor()
    {
        Random random = new Random();

        int r = 0;
        int g = 0;
        int b = 0;

        // nextInt() can be negative, so the selector ranges over -4..6; 6 and every value from -4
        // to 0 fall to default. For example, -7 % 6 is -1, plus 1 is 0, which takes default.
        switch ((random.nextInt() % 6) + 1) {
            case 1:
                r = random.nextInt(156) + 100;
                g = random.nextInt(100) + 100;
                break;
            case 2:
                r = random.nextInt(156) + 100;
                b = random.nextInt(100) + 100;
                break;
            case 3:
                r = random.nextInt(100) + 100;
                g = random.nextInt(156) + 100;
                break;
            case 4:
                g = random.nextInt(156) + 100;
                b = random.nextInt(100) + 100;
                break;
            case 5:
                r = random.nextInt(100) + 100;
                b = random.nextInt(156) + 100;
                break;
            default:
                g = random.nextInt(100) + 100;
                b = random.nextInt(156) + 100;
                break;
        }

        return Color.argb(255, r, g, b);
    }

    /**
     * A null path clears the shown drawable. Any path resets mImageRes, so a blank path then falls
     * through to the default image or initials.
     */
    private void applyImagePath(String imagePath)
    {
        if (imagePath == null) { mRoundImageView.setImageDrawable(null); }
        mImagePath = imagePath;
        mImageRes = 0;
        setUpView();
    }
}
