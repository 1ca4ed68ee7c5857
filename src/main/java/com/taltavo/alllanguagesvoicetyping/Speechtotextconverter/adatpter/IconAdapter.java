/*
 * Shows a list of share actions, each with a label from the given string array and an icon from a
 * fixed drawable table at the same index. A tap on a row is reported to one listener with the
 * view, the holder's current adapter position, false and the value 1. The listener has to map the
 * position back to an action itself.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.adatpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.R;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.interfaces.ItemClickListner;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.DataViewHolder> {

    String[] DataList;
    public ItemClickListner itemClickListener;
    private Context context;

    public IconAdapter(Context context, String[] dataList, ItemClickListner itemClickListener) {
        this.context = context;
        this.DataList = dataList;
        this.itemClickListener = itemClickListener;

    }

    /**
     * Icons are picked by index, so label i gets icon i. The table has nine entries, and the last
     * two use the same copy icon. A label array longer than nine makes binding past index 8 throw
     * ArrayIndexOutOfBoundsException.
     */
    Integer[] id = {R.drawable.ic_messenger, R.drawable.ic_imo_02, R.drawable.ic_twitter, R.drawable.ic_whatsapp
            , R.drawable.ic_baseline_message_24, R.drawable.ic_facebook, R.drawable.ic_baseline_share_24,R.drawable.ic_copy
    ,R.drawable.ic_copy};

    @NonNull
    @Override
    public IconAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action, parent, false);
        return new IconAdapter.DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder dataViewHolder, @SuppressLint("RecyclerView") int i) {
        dataViewHolder.tv_title.setText(DataList[i]);
        dataViewHolder.img_icon.setImageResource(id[i]);

        dataViewHolder.parent_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time, so it reflects any moves since this
                // bind. It is NO_POSITION (-1) if the item was removed in the meantime.
                itemClickListener.onClick(view, dataViewHolder.getAdapterPosition(), false, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the labels alone, so it is bounded by the nine-entry icon table.
        return DataList.length;
    }

    @Override
    public long getItemId(int position) {
        // Item IDs are plain positions.
        return position;
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView img_icon;
        LinearLayout parent_ll;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            img_icon = itemView.findViewById(R.id.img_icon);
            parent_ll = itemView.findViewById(R.id.parent_ll);
        }
    }

}
