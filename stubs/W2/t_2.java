package W2;

/** Stands in for Room's RoomDatabase under its shrunk name. */
public abstract class t_2 extends androidx.room.RoomDatabase {
}
