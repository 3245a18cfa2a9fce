import java.lang.reflect.Method;

//Suppress warnings for the raw Class type
@SuppressWarnings({"rawtypes"})
public class App {
    public static void main(String[] args) {
        try {
            //Grab the algorithm specified Class name
            Class clazz = Class.forName(args[0]);

            //Get the algorithm's algToTest function instance
            Method method = clazz.getMethod("algToTest", int.class);

            //Our bigO algorithm analyzer
            BigO bigO = new BigO();

            int startSize = 1000000; //start size of our analyzation range
            int endSize = 10000000; //end size of our analyzation range
            // Doubling from 1,000,000 while below 10,000,000 gives four runs: 1, 2, 4 and 8
            // million.
            for (int size = startSize; size < endSize; size *= 2) {
                // The instance is created after the snapshot starts, so its construction counts
                // toward measured time and memory.
                bigO.startSnapshot();

                //Create a new clazz instance for each run
                //to test the class "method" with various sizes of input "size". 
                bigO.endSnapshot((Integer) method.invoke(clazz.newInstance(), size));
            }

            //Output the data in our BigO object to console
            System.out.println("---------------------------------------------------------------------------------------------------------");
            for (Snapshot s : bigO) {
                String[] data = s.getData();
                System.out.printf("|%25s|%25s|%25s|%25s|", data[0], data[1], data[2], data[3]);
                System.out.println();
            }
            System.out.println("---------------------------------------------------------------------------------------------------------");
        } catch (Throwable e) {
            // A missing argument, unknown class, absent algToTest(int) or an exception from the
            // algorithm all end here.
            System.err.println("Unable to connect to algorithm for performance testing.");
        }
    }
}
