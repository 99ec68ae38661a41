// Stand-in for EasyAdapter's MultiItemTypeAdapter (not served by any registry): list data and row clicks.
package com.lxj.easyadapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final List<T> data;
    protected SimpleOnItemClickListener onItemClickListener;

    protected MultiItemTypeAdapter(List<T> data) {
        this.data = data;
    }

    public void setOnItemClickListener(SimpleOnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts data rows only; the library also counts added header and footer views.
        return data == null ? 0 : data.size();
    }

    public static class SimpleOnItemClickListener {
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        }
    }
}
