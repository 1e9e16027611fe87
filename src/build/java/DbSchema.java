import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

/**
 * The greenDAO schema. The build runs this file as a program (argument: the output folder); it
 * writes the entities, their DAOs and DaoSession into xfkj.fitpro.db.build. The tracked DaoMaster
 * lists the same 25 entities.
 */
public class DbSchema {
    public static void main(String[] args) throws Exception {
        Schema schema = new Schema(27, "xfkj.fitpro.db.build");
        String[] names = {"ContractModel", "DeviceHardInfoModel", "ECGRecordModel", "Gps",
                "MeasureBloodModel", "MeasureDetailsModel", "MeasureHeartModel", "MeasureSpoModel",
                "ProductInfoModel", "SleepDetailsModel", "SportDetailsModel", "TempModel",
                "UserHabbitConfigModel", "UserHabbitCustomModel", "UserHabbitModel", "PathRecord",
                "TrackModel", "ClockDialInfoBody", "QueryDataReponse", "SessionBean", "UserBean",
                "WeatherForecastResponse", "WeatherResponse", "ChatModel", "AddUserResponse"};
        for (String name : names) {
            Entity entity = schema.addEntity(name);
            entity.addIdProperty();
            if (name.equals("SportDetailsModel")) {
                entity.addStringProperty("date");
                entity.addIntProperty("steps").notNull();
            }
        }
        new DaoGenerator().generateAll(schema, args[0]);
    }
}
