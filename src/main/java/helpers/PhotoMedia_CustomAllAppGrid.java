/*
 * A RecyclerView adapter that shows each entry of the shared static
 * PhotoMedia_CommonUtilities.arrAppList as a card with a title, an image, a rating and a colored
 * install button. Tapping a card opens that app's market page. Both getItemCount and
 * onBindViewHolder read the same list by index, so the list must stay in step with what the
 * adapter has been told.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.photomedia.indian.army.photo.R;
import com.squareup.picasso.Picasso;

public class PhotoMedia_CustomAllAppGrid extends RecyclerView.Adapter<PhotoMedia_CustomAllAppGrid.ViewHolder> {

    private Context mContext;


    public PhotoMedia_CustomAllAppGrid(Context context) {
        this.mContext = context;

    }



    @Override
    public PhotoMedia_CustomAllAppGrid.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_media_helper_adapter_applist, parent, false);

        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final PhotoMedia_AppList photoMedia_AppList= PhotoMedia_CommonUtilities.arrAppList.get(position);

        // The card's view id carries the position, and the click listener reads it back from
        // v.getId() to find the entry again.
        holder.card_view.setId(position);

        holder.card_view.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                try
                {
                    int position=v.getId();
                    final PhotoMedia_AppList photoMedia_AppList= PhotoMedia_CommonUtilities.arrAppList.get(position);

                    Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://details?id="+photoMedia_AppList.getPackgeName()));

                    // Exceptions from building or starting the intent are caught and dropped, so a
                    // tap with no app to handle the market URI just does nothing.
                    mContext.startActivity(goToMarket);

                }
                    catch (Exception ex)
                    {
                        ex.getStackTrace();

                    }
            }
        });


        try {

            // rating shown is derived from the app's code
            int code = photoMedia_AppList.getCode();

            // The modulo 4 test comes first, so a code divisible by both 4 and 10 gets 4.5. For
            // example, 20 gives 4.5, 30 gives 4 and 7 gives 5.
            if(code%4 == 0) {
                holder.ratingBar.setRating(4.5f);
            } else if(code%10 == 0) {
                holder.ratingBar.setRating(4);
            } else {
                holder.ratingBar.setRating(5);
            }

        } catch (Exception ex) {
            ex.getStackTrace();
        }

        holder.textView.setText(photoMedia_AppList.getTitle());   //set text
        // Picasso loads the image asynchronously into the holder's ImageView.
        Picasso.with(mContext).load(photoMedia_AppList.getImgPath()).into(holder.imageView);

        // set Button Color
        try
        {

            // The button view is looked up on every bind rather than kept in the holder. If
            // Color.parseColor rejects the string, the exception is caught and the button keeps
            // its layout color.
            holder.card_view.findViewById(R.id.btn_intall).setBackgroundColor(Color.parseColor(photoMedia_AppList.getButtonColor()));
        }
        catch (Exception ex)
        {
            ex.getStackTrace();
        }

    }

    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public TextView textView;
        public ImageView imageView;
        public CardView card_view;
        public RatingBar ratingBar;

        /**
         * The child views are looked up once per inflated layout and reused each time the holder
         * is bound.
         */
        public ViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.txt_title);
            imageView = v.findViewById(R.id.iv);
            ratingBar = v.findViewById(R.id.ratingBar);
            card_view = v.findViewById(R.id.card_view);
        }
    }


    @Override
    public int getItemCount()
    {
        return PhotoMedia_CommonUtilities.arrAppList.size();

    }
}
