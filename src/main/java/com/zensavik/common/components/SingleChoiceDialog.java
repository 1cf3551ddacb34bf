/*
 * A process-wide singleton that shows a single-choice grid dialog and reports the picked index
 * through a Listener. show needs a non-null list and listener. It closes any showing dialog,
 * stores the request code, asks the listener for the starting index, then builds an OptionDialog
 * whose view bindView fills with title, content, buttons and the grid. Tapping an item only moves
 * selectedIndex and redraws; confirm reports it through onSelected and dismisses, while cancel
 * only dismisses. The dismiss listener passes the dialog's result to the optional ResultCallback.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.GridSpacingDecoration;
import com.zensavik.common.entity.CommonSingleChoiceInfo;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.R.Id;
import com.zensavik.common.R.LayoutIds;
import com.zensavik.common.R.ResourceIds;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import callback.ResultCallback;
import shape.meng.com.shape.RelativeLayoutShape;

public class SingleChoiceDialog {

    /**
     * Holder idiom: the instance is created on first access to SingletonHolder, and class
     * initialisation makes that thread-safe.
     */
    public static SingleChoiceDialog getInstance(){
        return SingleChoiceDialog.SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        static final SingleChoiceDialog INSTANCE = new SingleChoiceDialog();
    }

    private SingleChoiceDialog(){
        init();
    }

    private void init(){

    }

    /**
     * Shared by every caller of the singleton; each show overwrites these fields.
     */
    private PopupDialog dialog;
    private WeakReference<Context> contextRef;
    private int requestCode;
    /**
     * Row highlighted in the grid and reported on confirm. It is taken from the listener on each
     * show and changed by item taps.
     */
    private int selectedIndex;

    private void onCancel(View v){
        if(dialog != null){
            dialog.dismiss();
        }
    }

    private void onConfirm(Listener listener, View v){
        // Reports the current index, which is the listener's starting value if no item was tapped.
        listener.onSelected(requestCode, selectedIndex);
        if(dialog != null){
            dialog.dismiss();
        }
    }

    private void bindView(String title, String content, Listener listener, int spanCount, List<CommonSingleChoiceInfo> list, View view){
        try {
            // Pads the bottom of the root by the navigation bar height.
            view.findViewById(Id.ll_root).setPadding(0,0,0, ScreenUtil.getNavigationBarHeight());
            ((TextView)view.findViewById(Id.tv_type)).setText("单选");
            // An empty title leaves the title view as the layout defines it.
            if(!TextUtils.isEmpty(title)) {
                TextView tvTitle = view.findViewById(Id.tv_dialog_title);
                tvTitle.setText(title);
                tvTitle.setVisibility(TextUtils.isEmpty(title)? View.GONE : View.VISIBLE);
            }
            ((TextView)view.findViewById(Id.tv_content)).setText(content);
            RecyclerView recyclerView = view.findViewById(Id.recycler_view);
            view.findViewById(Id.tv_cancel).setOnClickListener(this::onCancel);
            view.findViewById(Id.tv_confirm).setOnClickListener(v->onConfirm(listener,v));
            // Uses the context stored by show. A failure anywhere in binding is only printed, and
            // the later steps stay unbound.
            setupList(contextRef.get(), recyclerView, spanCount, list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onResult(ResultCallback callback, Object result){
        if(dialog != null){
            dialog.dismiss();
        }
        if(callback != null){
            callback.onResult(result);
        }
    }

    private void setupList(Context context,RecyclerView recyclerView, int spanCount, List<CommonSingleChoiceInfo> list){
        // Without a RecyclerView or a list the grid is left empty.
        if(recyclerView == null || list == null){
            return;
        }
        // spanCount is the number of columns, e.g. 3 with 7 items gives rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        // The guard stops repeated setups on the same RecyclerView from stacking spacing
        // decorations.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, 15, 4, 15, 4,15,8,15, 0));
        }
        recyclerView.setAdapter(new HeaderRecyclerAdapter<CommonSingleChoiceInfo>(context, list) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonSingleChoiceInfo data, int position) {
                holder.setText3(Id.tv_name, data.getName());
                holder.setTextColor2(Id.tv_name,selectedIndex == position ? ResourceIds.highlight : ResourceIds.text_unselected);
                RelativeLayoutShape layoutShape = holder.getView(Id.rl_item);
                layoutShape.setStrokeColor(ResourceUtils.getColor(selectedIndex == position ? ResourceIds.highlight : ResourceIds.option_background));
                layoutShape.setSolidColor(ResourceUtils.getColor(selectedIndex == position ? ResourceIds.option_selected_background : ResourceIds.option_background));
                // The mark icon is always hidden, so selection shows only through the colours.
                holder.setViewVisibility(Id.iv_mark,View.GONE);
                holder.setOnClick(Id.rl_item,view->onItemClick(position,view));
            }

            @Override
            public int getLayoutType(CommonSingleChoiceInfo data, int position) {
                return LayoutIds.item_single_choice;
            }

            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(int position, View view){
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * getIndexFor supplies the starting selection for a request code, and onError receives null
     * when show got no list.
     */
    public interface Listener{
        void onSelected(int requestCode, int index);
        void onError(int requestCode, Exception e);
        int getIndexFor(int requestCode);
    }

    public synchronized void show(int requestCode, final Context context, final List<CommonSingleChoiceInfo> list, int spanCount, String content, String title, Listener listener,ResultCallback callback){
        try{
            // A null list is reported as onError with a null exception when a listener exists.
            // Without a listener, show returns silently.
            if(list == null){
                if(listener != null){
                    listener.onError(requestCode, null);
                    return;
                }
                return;
            }
            if(listener == null){
                return;
            }
            // Only a dialog that is still showing is dismissed before the fields are replaced.
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
            this.requestCode = requestCode;
            contextRef = new WeakReference<>(context);
            selectedIndex = listener.getIndexFor(requestCode);
            // The callback may be null, in which case onResult only dismisses.
            dialog = new OptionDialog(contextRef.get(), LayoutIds.dialog_single_choice,(view)->bindView(title, content,listener, spanCount, list, view))
                    .setOnDismissListener(data->onResult(callback,data))
                    .setCancelable(true);
            if(dialog!= null){
                dialog.show();
            }
        }catch (Exception e){
            listener.onError(requestCode, e);
        }
    }

}
