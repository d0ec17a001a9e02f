/*
 * Controls a title bar layout, either inside an Activity or inside a given View, and takes part in
 * data binding through BaseObservable. Each constructor sets just one of the two hosts, and every
 * method checks mView first and then view, so only one branch runs; with neither host set, most
 * calls do nothing. Each child view is looked up by id on first use and kept in a field that other
 * methods reuse. The methods then change visibility, colors, alpha, images or click listeners.
 * titleName and rightText are bindable values that notify bound layouts when their setters are
 * called.
 */
package com.cloud.cdx.cloudfororganization.widget;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;

/**
 * 标题栏设置类
 *
 */

public class TitleController extends BaseObservable {

    /**
     * Activity mode: setLeftBtn(null) looks up the back button at once, so the title layout must
     * already be in the activity's content view, or the lookup returns null and setting the
     * listener throws.
     */
    public TitleController(Activity view) {
        mView = view;
        setLeftBtn(null);
    }

    /**
     * Holds the cached root (used by setGon, setVis, setTitleBackground and setTitleAlpha) and the
     * cached R.id.view used by setViewGone.
     */
    RelativeLayout layout;
    View line;
    /**
     * View mode: lookups search only this view's hierarchy, and setLeftBtn(null) just caches the
     * back button without changing its click behavior.
     */
    public TitleController(View view) {
        this.view = view;
        setLeftBtn(null);
    }


    /**
     * GONE removes the bar from the layout so it takes no space; setVis makes it VISIBLE again.
     */
    public void setGon() {
        if (mView != null) {
            if (layout == null)
                layout = (RelativeLayout) mView.findViewById(R.id.root);

            layout.setVisibility(View.GONE);
        } else if (view != null) {
            if (layout == null)
                layout = (RelativeLayout) view.findViewById(R.id.root);

            layout.setVisibility(View.GONE);
        }

    }

    public void setVis() {
        if (mView != null) {
            if (layout == null)
                layout = (RelativeLayout) mView.findViewById(R.id.root);

            layout.setVisibility(View.VISIBLE);
        } else if (view != null) {
            if (layout == null)
                layout = (RelativeLayout) view.findViewById(R.id.root);

            layout.setVisibility(View.VISIBLE);
        }

    }

    public void setTitleBackground(int resId) {
        if (mView != null) {
            if (layout == null)
                layout = (RelativeLayout) mView.findViewById(R.id.root);

            // resId is a color resource id resolved through Resources.getColor, not a raw ARGB
            // value; an int that names no color resource makes getColor throw
            // Resources.NotFoundException.
            layout.setBackgroundColor(mView.getResources().getColor(resId));
        } else if (view != null) {
            if (layout == null)
                layout = (RelativeLayout) view.findViewById(R.id.root);

            layout.setBackgroundColor(view.getResources().getColor(resId));
        }
    }

    /**
     * Despite the parameter name this is an alpha value from 0 (transparent) to 1 (opaque),
     * applied to the root and therefore to all its children.
     */
    public void setTitleAlpha(float resId) {
        if (mView != null) {
            if (layout == null)
                layout = (RelativeLayout) mView.findViewById(R.id.root);

            layout.setAlpha(resId);
        } else if (view != null) {
            if (layout == null)
                layout = (RelativeLayout) view.findViewById(R.id.root);

            layout.setAlpha(resId);
        }
    }

    /**
     * Also takes a color resource id; the looked-up title view is cached in title, which
     * getTitleView shares.
     */
    public void setTitleColor(int resId) {
        if (mView != null) {
            if (title == null)
                title = (TextView) mView.findViewById(R.id.title);
            title.setTextColor(mView.getResources().getColor(resId));
        } else if (view!=null){
            if (title == null)
                title = (TextView) view.findViewById(R.id.title);

            title.setTextColor(view.getResources().getColor(resId));
        }


    }

    /**
     * Returns null when neither host is set; otherwise it returns the findViewById result, which
     * is null if the layout has no R.id.title.
     */
    public TextView getTitleView() {
        if (mView != null) {
            if (title == null)
                title = (TextView) mView.findViewById(R.id.title);
            return title;
        } else if (view!=null){
            if (title == null)
                title = (TextView) view.findViewById(R.id.title);
            return title;
        } else {
            return null;
        }

    }

    ImageButton imageButton;

    /**
     * In Activity mode a null listener installs a default that finishes the activity, so passing
     * null restores back navigation; in View mode a null listener leaves the current click
     * behavior alone.
     */
    public void setLeftBtn(View.OnClickListener onClickListener) {
        if (mView != null) {
            if (imageButton == null)
                imageButton = (ImageButton) mView.findViewById(R.id.back);
            if (onClickListener == null) {
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the host activity, the default back action.
                        mView.finish();
                    }
                });
            } else
                imageButton.setOnClickListener(onClickListener);
        } else if (view!=null){
            if (imageButton == null)
                imageButton = (ImageButton) view.findViewById(R.id.back);
            if (onClickListener != null)
                imageButton.setOnClickListener(onClickListener);
        }

    }

    ImageButton addButton;

    /**
     * Unlike setRightBtn, this always shows the add button and sets whatever listener is passed,
     * null included.
     */
    public void setAddBtn(View.OnClickListener onClickListener) {
        if (mView != null) {
            if (addButton == null)
                addButton = (ImageButton) mView.findViewById(R.id.add);
            addButton.setVisibility(View.VISIBLE);
            addButton.setOnClickListener(onClickListener);
        } else if (view!=null){
            if (addButton == null)
                addButton =  view.findViewById(R.id.add);
            addButton.setVisibility(View.VISIBLE);
            addButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Shares the imageButton cache with setLeftBtn and setLeftBtnVis, so all three act on the same
     * back button.
     */
    public void setLeftBtnGone() {
        if (mView != null) {
            if (imageButton == null)
                imageButton = (ImageButton) mView.findViewById(R.id.back);
            imageButton.setVisibility(View.GONE);
        } else if (view!=null){
            if (imageButton == null)
                imageButton = (ImageButton) view.findViewById(R.id.back);
            imageButton.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the R.id.left_text view used by setLeftTextGone, setLeftTextVis and
     * setLeftTextOnClick.
     */
    private TextView left_btn;

    public void setLeftTextGone() {
        if (mView != null) {
            if (left_btn == null)
                left_btn = (TextView) mView.findViewById(R.id.left_text);
            left_btn.setVisibility(View.GONE);
        } else if (view!=null){
            if (left_btn == null) {
                left_btn = (TextView) view.findViewById(R.id.left_text);
            }
            left_btn.setVisibility(View.GONE);
        }
    }

    public void setLeftTextVis() {
        if (mView != null) {
            if (left_btn == null)
                left_btn = (TextView) mView.findViewById(R.id.left_text);
            left_btn.setVisibility(View.VISIBLE);
        } else if (view!=null){
            if (left_btn == null) {
                left_btn = (TextView) view.findViewById(R.id.left_text);
            }
            left_btn.setVisibility(View.VISIBLE);
        }

    }

    public void setLeftTextOnClick(View.OnClickListener onClickListener) {
        if (mView != null) {
            if (left_btn == null)
                left_btn = (TextView) mView.findViewById(R.id.left_text);
            left_btn.setOnClickListener(onClickListener);
        } else if (view!=null){
            if (left_btn == null) {
                left_btn = (TextView) view.findViewById(R.id.left_text);
            }
            left_btn.setOnClickListener(onClickListener);
        }

    }

    public void setLeftBtnVis() {
        if (mView != null) {
            if (imageButton == null)
                imageButton = (ImageButton) mView.findViewById(R.id.back);
            imageButton.setVisibility(View.VISIBLE);
        } else if (view!=null){
            if (imageButton == null)
                imageButton = (ImageButton) view.findViewById(R.id.back);
            imageButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches R.id.search, shared by setRightImageGone, setRightImageVis, setRightBtnImage and
     * setRightBtn.
     */
    ImageButton search;

    public void setRightImageGone() {
        if (mView != null) {
            if (search == null)
                search = (ImageButton) mView.findViewById(R.id.search);
            search.setVisibility(View.GONE);
        } else if (view!=null){
            if (search == null) {
                search = (ImageButton) view.findViewById(R.id.search);
            }
            search.setVisibility(View.GONE);
        }

    }

    public void setRightImageVis() {
        if (mView != null) {
            if (search == null)
                search = (ImageButton) mView.findViewById(R.id.search);
            search.setVisibility(View.VISIBLE);

        } else if (view!=null){
            if (search == null) {
                search = (ImageButton) view.findViewById(R.id.search);
            }
            search.setVisibility(View.VISIBLE);
        }

    }

    /**
     * resImage is a drawable resource id; setting it also makes the button visible.
     */
    public void setRightBtnImage(int resImage) {
        if (mView != null) {
            if (search == null)
                search = (ImageButton) mView.findViewById(R.id.search);
            search.setVisibility(View.VISIBLE);
            search.setImageResource(resImage);
        } else if (view!=null){
            if (search == null) {
                search = (ImageButton) view.findViewById(R.id.search);
            }
            search.setVisibility(View.VISIBLE);
            search.setImageResource(resImage);
        }

    }

    /**
     * A null listener makes the whole call a no-op: the button keeps its visibility and its old
     * listener.
     */
    public void setRightBtn(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            if (mView != null) {
                if (search == null)
                    search = mView.findViewById(R.id.search);
                search.setVisibility(View.VISIBLE);

                search.setOnClickListener(onClickListener);
            } else if (view!=null){
                if (search == null)
                    search = (ImageButton) view.findViewById(R.id.search);
                search.setVisibility(View.VISIBLE);
                search.setOnClickListener(onClickListener);
            }

        }

    }


    /**
     * Caches R.id.save, shared by setRightTextBtn, getTextBtn and setRightTextBtnColor.
     */
    TextView save;

    /**
     * A null listener is ignored just as in setRightBtn; a non-null one also makes the text button
     * visible.
     */
    public void setRightTextBtn(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            if (mView != null) {
                if (save == null) {
                    save = (TextView) mView.findViewById(R.id.save);
                }
                save.setVisibility(View.VISIBLE);
                save.setOnClickListener(onClickListener);
            } else if (view != null) {
                if (save == null) {
                    save = (TextView) view.findViewById(R.id.save);
                }
                save.setVisibility(View.VISIBLE);
                save.setOnClickListener(onClickListener);
            }

        }

    }

    /**
     * Looks the view up first when it is not yet cached; returns null only if neither host is set
     * and the view was never cached.
     */
    public TextView getTextBtn() {
        if (mView != null) {
            if (save == null) {
                save = (TextView) mView.findViewById(R.id.save);
            }
        } else if (view != null) {
            if (save == null) {
                save = (TextView) view.findViewById(R.id.save);
            }
        }
        return save;
    }

    /**
     * color is a color resource id resolved through Resources.getColor, like the other color
     * setters.
     */
    public void setRightTextBtnColor(int color) {
        if (mView != null) {
            if (save == null) {
                save = (TextView) mView.findViewById(R.id.save);
            }
            save.setTextColor(mView.getResources().getColor(color));
        } else if (view != null) {
            if (save == null) {
                save = (TextView) view.findViewById(R.id.save);
            }
            save.setTextColor(view.getResources().getColor(color));
        }

    }

    TextView title;
    /**
     * Exactly one of these two host fields is set, depending on the constructor, and every lookup
     * in this class goes through that one.
     */
    private Activity mView;
    private View view;

    private String titleName;

    @Bindable
    public String getTitleName() {
        return titleName;
    }

    /**
     * notifyPropertyChanged takes a generated data-binding field id, and bound expressions that
     * read getTitleName refresh only when the id passed matches the one generated for this
     * property.
     */
    public void setTitleName(String titleName) {
        this.titleName = titleName;
        notifyPropertyChanged(8);
    }

    /**
     * Hides the R.id.view child with GONE, caching it in line on first use.
     */
    public void setViewGone(){
        if (mView != null) {
            if (line == null)
                line = (View) mView.findViewById(R.id.view);

            line.setVisibility(View.GONE);
        } else if (view!=null){
            if (line == null)
                line =view.findViewById(R.id.view) ;

            line.setVisibility(View.GONE);
        }
    }

    private String rightText;

    @Bindable
    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        // Same notification as setTitleName, using the field id that bound expressions reading
        // getRightText listen for.
        notifyPropertyChanged(6);
    }
}
