package com.telritra.pronounce.features.practice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.telritra.pronounce.R;

@Metadata(mv = {1, 1, 16}, d1 = "\0I\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002*\u0001\u001c\u0018\u00002\u00020\u0001B'\b\u0007\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010!\u001a\u00020\"H\u0002J\u0010\u0010#\u001a\u00020\"2\u0006\u0010$\u001a\u00020\u0007H\u0002J\u0010\u0010%\u001a\u00020\"2\b\u0010&\u001a\u0004\u0018\u00010\fJ\u0014\u0010'\u001a\u00020\"*\u00020(2\u0006\u0010)\u001a\u00020\u0007H\u0002R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u000f\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0010\u0010\u0011R\u001b\u0010\u0014\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0013\u001a\u0004\b\u0015\u0010\u0011R\u001b\u0010\u0017\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0019\u0010\u0013\u001a\u0004\b\u0018\u0010\u0011R\u000e\u0010\u001a\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u001b\u001a\u00020\u001cX\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u001dR\u001b\u0010\u001e\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b \u0010\u0013\u001a\u0004\b\u001f\u0010\u0011\u00a8\u0006*", d2 = {"Lcom/telritra/pronounce/features/practice/PagerIndicatorView;", "Landroid/widget/HorizontalScrollView;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "adapterChanged", "Landroidx/viewpager/widget/ViewPager$OnAdapterChangeListener;", "bindingPager", "Landroidx/viewpager/widget/ViewPager;", "indicatorContent", "Landroid/widget/LinearLayout;", "maxSpacing", "getMaxSpacing", "()I", "maxSpacing$delegate", "Lkotlin/Lazy;", "normalMaxSize", "getNormalMaxSize", "normalMaxSize$delegate", "normalMinSize", "getNormalMinSize", "normalMinSize$delegate", "paddingLr", "pageChanged", "com/telritra/pronounce/features/practice/PagerIndicatorView$pageChanged$1", "Lcom/telritra/pronounce/features/practice/PagerIndicatorView$pageChanged$1;", "selectedSize", "getSelectedSize", "selectedSize$delegate", "initIndicators", "", "setSelected", "position", "setUpWithViewPager", "viewPager", "updateParam", "Landroid/view/ViewGroup$LayoutParams;", "size", "Pronunciation_release"})
public final class PagerIndicatorView extends HorizontalScrollView {
    private ViewPager bindingPager;
    private final Lazy selectedSizeDelegate;
    private final Lazy normalMinSizeDelegate;
    private final Lazy normalMaxSizeDelegate;
    private final Lazy maxSpacingDelegate;
    private final LinearLayout indicatorContent;
    private final ViewPager.OnAdapterChangeListener adapterChanged = new ViewPager.OnAdapterChangeListener() {
        @Override
        public final void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            Intrinsics.checkParameterIsNotNull(pager, "<anonymous parameter 0>");
            initIndicators();
        }
    };
    private final ViewPager.SimpleOnPageChangeListener pageChanged = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelected(position);
        }
    };
    private final int paddingLr;

    public PagerIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PagerIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final int getMaxSpacing() {
        return ((Number) this.maxSpacingDelegate.getValue()).intValue();
    }

    private final int getNormalMaxSize() {
        return ((Number) this.normalMaxSizeDelegate.getValue()).intValue();
    }

    private final int getNormalMinSize() {
        return ((Number) this.normalMinSizeDelegate.getValue()).intValue();
    }

    private final int getSelectedSize() {
        return ((Number) this.selectedSizeDelegate.getValue()).intValue();
    }

    public PagerIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.selectedSizeDelegate = LazyKt.lazy(new SelectedSizeProvider(context));
        this.normalMinSizeDelegate = LazyKt.lazy(new NormalMinSizeProvider(context));
        this.normalMaxSizeDelegate = LazyKt.lazy(new NormalMaxSizeProvider(context));
        this.maxSpacingDelegate = LazyKt.lazy(new MaxSpacingProvider(context));
        this.indicatorContent = new LinearLayout(context);
        this.paddingLr = getResources().getDimensionPixelSize(R.dimen.margin_normal);
        setFillViewport(true);
        this.indicatorContent.setGravity(Gravity.CENTER);
        addView(this.indicatorContent, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.margin_tiny);
        setPaddingRelative(this.paddingLr, verticalPadding, this.paddingLr, verticalPadding);
    }

    private final void initIndicators() {
        this.indicatorContent.removeAllViews();
        ViewPager viewPager = this.bindingPager;
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                Intrinsics.checkExpressionValueIsNotNull(adapter, "it");
                int count = adapter.getCount();
                if (count > 0) {
                    int i = 0;
                    while (true) {
                        View view = new View(getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
                        layoutParams.setMarginStart(getMaxSpacing());
                        layoutParams.setMarginEnd(getMaxSpacing());
                        this.indicatorContent.addView(view, layoutParams);
                        if (i == count - 1) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        setSelected(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    private final void updateParam(ViewGroup.LayoutParams layoutParams, int size) {
        layoutParams.width = size;
        layoutParams.height = size;
    }

    private final void setSelected(int i) {
        int i2;
        if (!(this.indicatorContent.getChildCount() == 0)) {
            if (i < 0) {
                i2 = 0;
            } else if (i >= this.indicatorContent.getChildCount()) {
                i2 = this.indicatorContent.getChildCount() - 1;
            } else {
                i2 = i;
            }
            View childAt = this.indicatorContent.getChildAt(i2);
            if (childAt != null) {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                if (layoutParams != null) {
                    updateParam(layoutParams, getSelectedSize());
                }
                childAt.setBackgroundResource(R.drawable.tab_indicator_selected);
            }
            // Indicators shrink with their distance from the selected one, down to the minimum size.
            int max = Math.max(i2, this.indicatorContent.getChildCount() - i2);
            if (1 <= max) {
                int distance = 1;
                while (true) {
                    int size = Math.max(getNormalMaxSize() - distance, getNormalMinSize());
                    View neighbor = this.indicatorContent.getChildAt(i2 - distance);
                    if (neighbor != null) {
                        ViewGroup.LayoutParams neighborParams = neighbor.getLayoutParams();
                        if (neighborParams != null) {
                            updateParam(neighborParams, size);
                        }
                        neighbor.setBackgroundResource(R.drawable.tab_indicator_default);
                    }
                    neighbor = this.indicatorContent.getChildAt(distance + i2);
                    if (neighbor != null) {
                        ViewGroup.LayoutParams neighborParams = neighbor.getLayoutParams();
                        if (neighborParams != null) {
                            updateParam(neighborParams, size);
                        }
                        neighbor.setBackgroundResource(R.drawable.tab_indicator_default);
                    }
                    if (distance == max) {
                        break;
                    }
                    distance++;
                }
            }
            this.indicatorContent.requestLayout();
            requestLayout();
            childAt = this.indicatorContent.getChildAt(i2);
            if (childAt != null) {
                i = (getWidth() - this.paddingLr) - this.paddingLr;
                if (i > 0) {
                    if (childAt.getRight() > getScrollX() + i) {
                        i2 = childAt.getRight() - i;
                    } else if (childAt.getLeft() < getScrollX()) {
                        i2 = childAt.getLeft();
                    } else {
                        return;
                    }
                    smoothScrollTo(i2, 0);
                }
            }
        }
    }

    public final void setUpWithViewPager(ViewPager viewPager) {
        ViewPager oldPager = this.bindingPager;
        if (oldPager != null) {
            oldPager.removeOnAdapterChangeListener(this.adapterChanged);
        }
        oldPager = this.bindingPager;
        if (oldPager != null) {
            oldPager.removeOnPageChangeListener(this.pageChanged);
        }
        this.bindingPager = viewPager;
        viewPager = this.bindingPager;
        if (viewPager != null) {
            viewPager.addOnAdapterChangeListener(this.adapterChanged);
        }
        viewPager = this.bindingPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this.pageChanged);
        }
        initIndicators();
    }
}
